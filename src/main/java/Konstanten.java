/*
 * Holds shared user-interface text, one common border and lazy loaders for help pages and images,
 * all as static members of one class. Help pages are found with getUrl and images with getIcon.
 * Both resolve resources through the runtime class of the object stored in Anwendung, so that
 * field has to be set before the first lookup. Each icon getter loads its image on the first call
 * and keeps it in a private static field for later calls.
 */
import java.awt.Image;
import java.awt.Toolkit;
import java.io.BufferedInputStream;
import java.io.FilePermission;
import java.io.InputStream;
import java.net.URL;
import java.security.AccessControlException;
import java.security.AccessController;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.border.Border;

/**
 * Only static members are used; the public constructor creates an instance that holds no state.
 */
public class Konstanten {

    public Konstanten() {
    }
    static final boolean debug = false;
    /**
     * Any object will do here; only its runtime class is used, as the anchor for getResource and
     * getResourceAsStream. While it is null, getUrl prints a stack trace and returns null. getIcon
     * then falls through to its placeholder, unless the file-permission check passes first.
     */
    static Object Anwendung = null;
    static final String TT_ReglerWertSetzen = "Wert eingeben und <Enter> um Wertebereich der Regler zu verschieben";
    static final String TT_SetzeP = "Wert für P eingeben und bestätigen";
    static final String LAB_mitP = "mit P = ";
    //Menuetexte
    static final String G_HINZU_T = "neuer Graph";
    /**
     * Entries come in groups that share a prefix: the _T string is label text, the _AC string is a
     * short identifier, and the _BS or _BE string is a longer sentence describing the same action.
     */
    static final String G_HINZU_AC = "G_HINZU";
    static final String G_HINZU_BS = "Fügt einen neuen Graphen ein.";

    static final String G_HINZU2_T = "neuer Graph über R";
    static final String G_HINZU2_AC = "GR_HINZU";
    static final String G_HINZU2_BS = "Fügt einen neuen Graphen über R ein.";

    static final String GZP_HINZU_T = "neuer Graph über Zp";
    static final String GZP_HINZU_AC = "GZP_HINZU";
    static final String GZP_HINZU_BS = "Fügt einen neuen Graphen über Zp ein.";

    static final String G_HINZU_FP_WERT_AC = "FPWertGesetztKeineGroesseAendern";

    static final String G_ENTF_T = "Graph entfernen";
    static final String G_ENTF_AC = "G_ENTF";
    static final String G_ENTF_BS = "Entfern markierten(rot) Graphen";
    static final String M_ALLENTF_T = "alle Marken entf.";
    static final String M_ALLENTF_AC = "M_ALLENTF";
    static final String M_ALLENTF_BS = "Entfernt alle Markierungen der Punkte";
    static final String M_ENTF_T = "eine Marke entf.";

    static final String M_ENTF_AC = "M_ENTF";
    static final String M_ENTF_BS = "Entfernt letzter gesetzter Punkt";

    static final String ADDGR_ENTF_T = "Addition entf.";
    static final String ADDGR_ENTF_AC = "ADDGR_ENTF";
    static final String ADDGR_ENTF_BS = "Entfernt alle Hilflinien, die die Addition veranschaulichen";

    static final String V_AFFIN_AC = "viewAffin";
    static final String V_AFFIN_BS = "affine Darstellung";
    static final String V_PERSPEKTIV_AC = "viewPerspektiv";
    static final String V_PERSPEKTIV_BS = "pespektivische Darstellung, O anwählbar";


    static final String ZR_R_AC = "ueberR";
    static final String ZR_R_BE = "elliptische Kurven werden über den reellen Zahlen gezeichnet";

    static final String ZR_FP_AC = "ueberFP";
    static final String ZR_FP_BE = "elliptische Kurven werden über einem Restklassenkörper gezeichnet";

    static final String ZR_FP_WERT_AC = "FPWertGesetzt";

    /**
     * The digits in these title names match the digits of the help-page getters further down, one
     * pair per tutorial module.
     */
    static final String tut211Titel = "elliptische Kurven über R";
    static final String tut221Titel = "elliptische Kurven über R - Addition";
    static final String tut231Titel = "elliptische Kurven über R - perspektiv - Addition";
    static final String tut241Titel = "elliptische Kurven über Zp - Addition";
    static final String tut242Titel = "elliptische Kurven über Zp - Zentriet um den Ursprung";
    static final String tut261Titel = "Untergruppen von elliptische Kurven über Zp";
    static final String MyMainFrameTitel = "Alle Funktionen auf ein mal";

    /**
     * The embedded newline splits the message over two lines when it is shown.
     */
    static final String HilfeNichtGefunden = "Hilfetext konnte leider nicht gefunden werden!-( \n" +
            " Bei Fragen einfach eine Mail an 'hilfe@kontakt.example'";
    static final String eccTutBeschreibungNichtGefunden = "Fegler! Beschreibung konnte leider nicht gefunden werden!-( \n" +
            " Bei Fragen einfach eine Mail an 'hilfe@kontakt.example'";

    /**
     * Built once at class initialization and shared: an etched outer line with 5 pixels of empty
     * padding inside it on every side.
     */
    static final Border RahmenMitAbstand =
            BorderFactory.createCompoundBorder(
            BorderFactory.createEtchedBorder(),
            BorderFactory.createEmptyBorder(5, 5, 5, 5));

    //Dateinamen der Hilfedateien
    private static URL eccTutBeschreibung = null;
    private static URL tut211Hilfe = null;
    private static URL tut221Hilfe = null;
    private static URL tut231Hilfe = null;
    private static URL tut241Hilfe = null;
    private static URL tut242Hilfe = null;
    private static URL tut261Hilfe = null;


    private static ImageIcon frameIcon = null;
    private static ImageIcon OKButtonIcon = null;
    private static ImageIcon stopIcon = null;
    private static ImageIcon hilfIcon = null;
    private static ImageIcon graphAddIcon = null;
    private static ImageIcon graphZpAddIcon = null;
    private static ImageIcon graphEntfIcon = null;
    private static ImageIcon addGraphenEntfIcon = null;
    private static ImageIcon markeEntfIcon = null;
    private static ImageIcon markenEntfIcon = null;
    private static ImageIcon viewAffinIcon = null;
    private static ImageIcon viewPerspektivIcon = null;
    private static ImageIcon zahlenraumRIcon = null;
    private static ImageIcon zahlenraumFPIcon = null;

    //Hilfedateinamen aller Module
    public static URL eccTutBeschreiUrl() {
        // The leading slash makes the path absolute from the classpath root, not relative to the
        // package of Anwendung's class.
        return getUrl(eccTutBeschreibung,
                      "/hilf/eccTutBeschreib.html");
    }

    public static URL tut211Hilfe() {
        return getUrl(tut211Hilfe,
                      "/hilf/tut211Hilfe.html");
    }

    public static URL tut221Hilfe() {
        return getUrl(tut221Hilfe,
                      "/hilf/tut221Hilfe.html");
    }

    public static URL tut231Hilfe() {
        return getUrl(tut231Hilfe,
                      "/hilf/tut231Hilfe.html");
    }

    public static URL tut241Hilfe() {
        return getUrl(tut241Hilfe,
                      "/hilf/tut241Hilfe.html");
    }

    public static URL tut242Hilfe() {
        return getUrl(tut242Hilfe,
                      "/hilf/tut242Hilfe.html");
    }

    public static URL tut261Hilfe() {
        return getUrl(tut242Hilfe,
                      "/hilf/tut261Hilfe.html");
    }

    //liefert die uebergebene Url oder, falls null, die Ressource zum Pfad
    public static URL getUrl(URL x,
                             String urlString) {
        // A non-null x is handed back unchanged and nothing is looked up. For null, the path is
        // resolved against Anwendung's class.
        if (x == null) {
            try {
                // getResource yields null for a missing page. A failure such as Anwendung being
                // null is caught and printed, and it also ends in null, so callers must handle a
                // null URL.
                x = Anwendung.getClass().getResource(
                        urlString);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return x;
        } else {
            return (x);
        }
    }

    //Icons für Buttons und Frames
    public static ImageIcon OKButtonIcon() {
        // The stored value is not null after this call, because getIcon does not return null. A
        // failed load is therefore cached as the placeholder and is not retried on later calls.
        if (OKButtonIcon == null) {
            // With no leading slash, this path is read relative to the working directory when
            // loaded as a file. When loaded as a resource, it is relative to the package of
            // Anwendung's class.
            OKButtonIcon = getIcon("graphik/Set.gif");
        }
        return OKButtonIcon;
    }

    public static ImageIcon frameIcon() {
        if (frameIcon == null) {
            frameIcon = getIcon("graphik/frameIcon.gif");
        }
        return frameIcon;
    }

    public static ImageIcon stopIcon() {
        if (stopIcon == null) {
            stopIcon = getIcon("graphik/stop.gif");
        }
        return stopIcon;
    }

    public static ImageIcon hilfIcon() {
        if (hilfIcon == null) {
            hilfIcon = getIcon("graphik/question.gif");
        }
        return hilfIcon;
    }

    public static ImageIcon graphAddIcon() {
        if (graphAddIcon == null) {
            graphAddIcon = getIcon("graphik/graph_add.gif");
        }
        return graphAddIcon;
    }

    public static ImageIcon graphZpAddIcon() {
        if (graphZpAddIcon == null) {
            graphZpAddIcon = getIcon("graphik/graph_add_Zp.gif");
        }
        return graphZpAddIcon;
    }

    public static ImageIcon graphEntfIcon() {
        if (graphEntfIcon == null) {
            graphEntfIcon = getIcon("graphik/graph_entf.gif");
        }
        return graphEntfIcon;
    }

    public static ImageIcon addGraphenEntfIcon() {
        if (addGraphenEntfIcon == null) {
            addGraphenEntfIcon = getIcon("graphik/addGraphen_entf.gif");
        }
        return addGraphenEntfIcon;
    }

    public static ImageIcon markeEntfIcon() {
        if (markeEntfIcon == null) {
            markeEntfIcon = getIcon("graphik/marke_entf.gif");
        }
        return markeEntfIcon;
    }

    public static ImageIcon markenEntfIcon() {
        if (markenEntfIcon == null) {
            markenEntfIcon = getIcon("graphik/marken_entf.gif");
        }
        return markenEntfIcon;
    }

    public static ImageIcon viewAffinIcon() {
        if (viewAffinIcon == null) {
            viewAffinIcon = getIcon("graphik/affin.gif");
        }
        return viewAffinIcon;
    }

    public static ImageIcon viewPerspektivIcon() {
        if (viewPerspektivIcon == null) {
            viewPerspektivIcon = getIcon("graphik/perspektiv.gif");
        }
        return viewPerspektivIcon;
    }

    public static ImageIcon zahlenraumRIcon() {
        if (zahlenraumRIcon == null) {
            // Same lazy pattern as the getters above: the first call loads the image and every
            // later call returns the same instance.
            zahlenraumRIcon = getIcon("graphik/zahlenr.gif");
        }
        return zahlenraumRIcon;
    }

    public static ImageIcon zahlenraumFPIcon() {
        if (zahlenraumFPIcon == null) {
            zahlenraumFPIcon = getIcon("graphik/zahlenzp.gif");
        }
        return zahlenraumFPIcon;
    }


    //Funktion um das Icon über den Klassen getResource Mechanismus
    //zu erreichen, damit man es nicht im
    //file system finden muss, sondern sicher im jar ist
    public static ImageIcon getIcon(String zuLadenIcon) {
        // Up to three attempts run in order: plain file, resource URL, resource stream. Each later
        // one runs only if the one before it throws.
        try {
            // The image is read straight from the file system only when the current access-control
            // context grants read access to this relative path. An AccessControlException switches
            // to the classpath routes.
            AccessController.checkPermission(new FilePermission(
                    zuLadenIcon,
                    "read"));
            // ImageIcon(String) does not throw when the file is absent. In that case an icon with
            // no loaded image comes back, and the classpath fallbacks are not tried.
            return new ImageIcon(zuLadenIcon);
        } catch (java.security.AccessControlException ex) {
            try {
                // A missing resource gives a null URL here. Constructing an ImageIcon from a null
                // URL throws, and that leads on to the stream attempt.
                URL iconURL = Anwendung.getClass().getResource(
                        zuLadenIcon);
                return new ImageIcon(iconURL);
            } catch (Exception eg) {
                // This last attempt reads the raw bytes from the stream. The default Toolkit then
                // decodes them from memory instead of through a URL.
                try (InputStream in = Anwendung.getClass().getResourceAsStream(zuLadenIcon)) { //letzer Versuch
                    BufferedInputStream bin = new BufferedInputStream(in);
                    // The whole resource is read; num is its byte count. The stream is closed on
                    // every path.
                    byte[] buffer = bin.readAllBytes();
                    int num = buffer.length;
                    Image bild = Toolkit.
                            getDefaultToolkit().createImage(buffer,0,num);
                    return new ImageIcon(bild);
                } catch (Exception e) {
                    // Any failure on the stream route ends here, such as a missing resource, a
                    // read error or Anwendung being null. The icon built from a two-byte array
                    // still gives callers a non-null ImageIcon.
                    byte[] bilddummy = new byte[2];
                    return new ImageIcon(bilddummy);
                }
            }
        }
    }



}
