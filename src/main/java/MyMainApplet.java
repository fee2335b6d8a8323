import javax.swing.JApplet;

/*
	Hauptklasse für die Applet Version
*/

public class MyMainApplet extends JApplet {
	AlleFunktionen af;
	public void init() {
	
		// The applet registers itself first. The frame then sees Konstanten.Anwendung as set and
		// does not overwrite it.
		Konstanten.Anwendung = this;	// Referenz auf das Applet speichern
		new MyMainFrame("Test", true);
	}
}
