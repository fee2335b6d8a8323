import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.function.Executable;

/**
 * Gemeinsame Hilfen der Fenstertests: Schritte im Event-Dispatch-Thread, Fenster zeigen,
 * Komponenten suchen und auf einen Punkt des Koordinatensystems klicken.
 */
abstract class FensterTest {

	/** Wie eccTutorial meldet sich der Test als Anwendung an, über die Konstanten Hilfeseiten lädt. */
	@BeforeEach
	void anmelden() {
		Konstanten.Anwendung = this;
	}

	@AfterEach
	void alleFensterSchliessen() throws Throwable {
		edt(() -> { for (Frame f : Frame.getFrames()) f.dispose(); });
	}

	static void edt(Executable schritt) throws Throwable {
		Throwable[] fehler = new Throwable[1];
		FutureTask<Object> t = new FutureTask<>(() -> {
			try { schritt.execute(); } catch (Throwable e) { fehler[0] = e; }
		}, null);
		SwingUtilities.invokeLater(t);
		t.get(60, TimeUnit.SECONDS);
		if (fehler[0] != null) throw fehler[0];
	}

	static <T extends Frame> T zeige(T f) {
		f.pack();
		f.setSize(1200, 900);
		f.setVisible(true);
		return f;
	}

	static <T> List<T> finde(Container c, Class<T> typ) {
		List<T> l = new ArrayList<>();
		for (Component k : c.getComponents()) {
			if (typ.isInstance(k)) l.add(typ.cast(k));
			if (k instanceof Container) l.addAll(finde((Container) k, typ));
		}
		return l;
	}

	static AbstractButton knopf(Container c, String text) {
		for (AbstractButton b : finde(c, AbstractButton.class))
			if (text.equals(b.getText()) || text.equals(b.getToolTipText())) return b;
		throw new AssertionError("kein Knopf " + text);
	}

	/** Klickt auf das Pixel, auf das skal (und ggf. die Perspektive) den Punkt p abbildet. */
	static void klick(BezeichenbaresKoordinatenSystem bks, Point2D.Double p) {
		bks.paintImmediately(0, 0, bks.getWidth(), bks.getHeight());
		Point2D px = bks.skal.transform(bks.ifPerspektiv(p), null);
		bks.dispatchEvent(new MouseEvent(bks, MouseEvent.MOUSE_CLICKED, 0, InputEvent.BUTTON1_DOWN_MASK,
				(int) Math.round(px.getX()), (int) Math.round(px.getY()), 1, false, MouseEvent.BUTTON1));
	}

	/** Ein Eckpunkt des Graphen mit x in [von, bis] und y > 2. */
	static Point2D.Double ecke(BKSGraph g, double von, double bis) {
		double[] k = new double[6];
		for (PathIterator pi = g.getPathIterator(null); !pi.isDone(); pi.next()) {
			pi.currentSegment(k);
			if (k[0] >= von && k[0] <= bis && k[1] > 2) return new Point2D.Double(k[0], k[1]);
		}
		throw new AssertionError("keine Ecke zwischen " + von + " und " + bis);
	}
}
