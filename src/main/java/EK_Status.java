/**
 * Statuszeile einer elliptischen Kurve; tut und AlleFunktionen halten ein Feld dieses Typs.
 */
class EK_Status {
}
