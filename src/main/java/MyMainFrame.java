/*
 * Builds the main window holding the AlleFunktionen panel, either from main or when launched from
 * the applet. The boolean decides what closing does: a child window only hides and disposes
 * itself, while the standalone one ends the JVM.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/*
	Hauptklasse für die Applikation-Version
*/

public class MyMainFrame extends JFrame {
	private MyMainFrame hframe = this;
	private boolean isChild;
	
	public static void main(String s[])	{	
		new MyMainFrame("elliptische Kurven", false);
	}
	
	MyMainFrame(String title, boolean v) {
		super(title);
		this.isChild=v;
		
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {	
				if(isChild) {
					hframe.setVisible(false);
					hframe.dispose();
				} else {
					System.exit(0);
				}
			}
		});
		
		// Verhindern, dass Anwendung und Applet overwritten werden
		if(Konstanten.Anwendung == null)
			Konstanten.Anwendung = this;

		// icon setzen (in Das Frame)
		setIconImage(Konstanten.frameIcon().getImage());
		getContentPane().add("Center", new AlleFunktionen());
		pack();
		setVisible(true);
	}
}
