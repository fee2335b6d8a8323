/*
 * Opens a help window on the first action event and loads its text from the URL given to the
 * constructor into a read-only editor pane, with a help icon to its right. The frame reference
 * stays set while the window is open, so later actions only request focus. Closing it by the
 * window control, by Escape or by dispose() hides it, disposes it and clears the reference, so the
 * next action builds a fresh window and reloads the page.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

public class L_HilfListener implements ActionListener {
	static final boolean debug = false;
	private JFrame HilfeFenster = null;
	private String Titel = "Hilfe";
	private JEditorPane editorPane;
	private URL HilfDatei;
	
	
	public void actionPerformed(ActionEvent e)	{	
	
		// A null frame means the window was never opened or was closed since, and MyInit must run
		// before pack and show because it creates the frame.
		if(HilfeFenster == null) {           			
			MyInit();
			HilfeFenster.pack();
			HilfeFenster.show(); 
		}
		else
			HilfeFenster.requestFocus();
		
		return;
	}
	
	private void MyInit() {
		HilfeFenster = new JFrame(Titel);
		// The Escape listener is attached to both the frame and the editor pane, so Escape works
		// whichever of them has focus.
		HilfeFenster.addKeyListener(new tastaturListener());
		HilfeFenster.addWindowListener(new WindowAdapter() {

				public void windowClosing(WindowEvent e) {
					HilfeFenster.setVisible(false);
					HilfeFenster.dispose();
					// Clearing the reference is what makes the next actionPerformed rebuild the
					// window instead of focusing a disposed one.
					HilfeFenster = null;
				}
		});

		HilfeFenster.getContentPane().setLayout(new BorderLayout());

		// allgemeiner Hilfetext
		editorPane = new JEditorPane();
		editorPane.setEditable(false);
		editorPane.addKeyListener(new tastaturListener());
		
		JScrollPane editorScrollPane = new JScrollPane(editorPane);
		editorScrollPane.setVerticalScrollBarPolicy(
                        JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		// pack sizes the frame from this preferred size, because the frame is given no explicit
		// size.
		editorScrollPane.setPreferredSize(new Dimension(350, 250));
		      
		// Text der Hilfe einlesen
		try {
			// If the page cannot be read, the pane shows a fallback text that includes the URL,
			// and the URL is logged to standard error.
			editorPane.setPage(HilfDatei);
		} catch (IOException e) {
			editorPane.setText("Hilfetext konnte leider nicht gefunden werden!-( \n Bei Fragen einfach eine Mail an 'hilfe@kontakt.example'" + "\n" + HilfDatei + " not found!");
			System.err.println("Attempted to read a bad URL: " + HilfDatei);
		}
		
		HilfeFenster.getContentPane().add(editorScrollPane, BorderLayout.CENTER);
		HilfeFenster.getContentPane().add(new JLabel(Konstanten.hilfIcon()), BorderLayout.EAST);
		HilfeFenster.setIconImage(Konstanten.hilfIcon().getImage());
	}
	
	public void dispose() {
		if (HilfeFenster != null) {
			HilfeFenster.setVisible(false);
			HilfeFenster.dispose();
			HilfeFenster = null;
		}
	}
	
	/**
	 * Only stores the URL and title; no window exists until the first action.
	 */
	L_HilfListener(URL HilfTextDatei, String HilfTitel) {
		this.HilfDatei = HilfTextDatei;
		this.Titel = HilfTitel;
	}

	class tastaturListener extends KeyAdapter {
		
		public void keyPressed(KeyEvent evt) {
			if (evt.getKeyCode() == KeyEvent.VK_ESCAPE ) {
				HilfeFenster.setVisible(false);
				HilfeFenster.dispose();
				HilfeFenster = null;
			}
		}
		
	}
}
