/*
 * Checks the control window: each start button opens its own window and closes the one before it,
 * a stop button disposes the window, and the description and help pages receive their text.
 * offeneFenster filters Frame.getFrames by isDisplayable, and warteAufText polls a pane's document
 * until it contains the expected text.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JEditorPane;

import org.junit.jupiter.api.Test;

/**
 * Das Kontrollfenster: Start- und Stopknöpfe, Beschreibung und die Hilfe der Fenster.
 */
class eccTutorialTest extends FensterTest {

	/**
	 * Disposed frames stay in Frame.getFrames, so isDisplayable leaves them out.
	 */
	static List<Frame> offeneFenster(Frame ausser) {
		List<Frame> l = new ArrayList<>();
		for (Frame f : Frame.getFrames())
			if (f.isDisplayable() && f != ausser) l.add(f);
		return l;
	}

	static void warteAufText(JEditorPane seite, String text) throws Exception {
		// Polls up to 100 times at 100 ms, about 10 seconds, because the page text arrives after
		// the call that starts loading it.
		for (int i = 0; i < 100 && !seite.getDocument().getText(0, seite.getDocument().getLength()).contains(text); i++)
			Thread.sleep(100);
		assertTrue(seite.getDocument().getText(0, seite.getDocument().getLength()).contains(text));
	}

	@Test
	void jederStartknopfOeffnetSeinFensterStopSchliesst() throws Throwable {
		edt(() -> {
			eccTutorial e = new eccTutorial("Krypto-Verfahren basierend auf elliptischen Kurven");
			String[] knoepfe = {"App.2.1.1", "App.2.2.1", "App.2.3.1", "App.2.4.1", "App.2.4.2", "App.2.6.1", "Alle Funktionen"};
			Class<?>[] fenster = {tut211.class, tut221.class, tut231.class, tut241.class, tut242.class, tut261.class, MyMainFrame.class};
			for (int i = 0; i < knoepfe.length; i++) {
				knopf(e, knoepfe[i]).doClick();
				List<Frame> offen = offeneFenster(e);
				// Exactly one other frame means each start button also closed the previous window.
				assertEquals(1, offen.size());
				assertInstanceOf(fenster[i], offen.get(0));
			}
			List<JButton> stop = new ArrayList<>();
			for (JButton b : finde(e.getContentPane(), JButton.class))
				if (b.getIcon() == Konstanten.stopIcon()) stop.add(b);
			assertEquals(7, stop.size());
			stop.get(6).doClick();
			// The seventh stop closes MyMainFrame, the only window left open.
			assertTrue(offeneFenster(e).isEmpty());
		});
	}

	@Test
	void beschreibungUndHilfeseiteWerdenGeladen() throws Throwable {
		// The panes are passed out in an array so that the waiting runs after edt returns, off the
		// event-dispatch thread.
		JEditorPane[] seiten = new JEditorPane[2];
		edt(() -> {
			eccTutorial e = new eccTutorial("Krypto-Verfahren basierend auf elliptischen Kurven");
			seiten[0] = finde(e.getContentPane(), JEditorPane.class).get(0);
			knopf(e, "App.2.2.1").doClick();
			tut t = (tut) offeneFenster(e).get(0);
			finde(t.getContentPane(), eccButtonLeiste.class).get(0).BT_hilf.doClick();
			Frame hilfe = offeneFenster(e).stream().filter(f -> f.getTitle().equals("Hilfe")).findFirst().get();
			seiten[1] = finde(hilfe, JEditorPane.class).get(0);
		});
		warteAufText(seiten[0], "App.2.6.1: Untergruppen von elliptische Kurven");
		warteAufText(seiten[1], "Entfernt alle Hilflinien, die die Addition veranschaulichen");
	}
}
