/*
 * Checks the arithmetic and bookkeeping that the windows rest on, mostly without opening a frame.
 * It covers point addition over R and over F_p including the point O, coefficient and prime
 * checks, the mark and graph lists of BezeichenbaresKoordinatenSystem, how a listener receives O,
 * and the distance routines of BKSGraph. Expected values are worked numbers on small curves.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseEvent;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.util.List;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

/**
 * Die Rechenregeln der Kurven und die Regeln des Koordinatensystems, auf denen die Fenster ruhen.
 */
class RegelnTest {

	@Test
	void additionUeberRKenntO() {
		Elliptkurve_ueber_R k = new Elliptkurve_ueber_R(-1, 0, -6, 6, 10);
		Point2D.Double p = new Point2D.Double(2, Math.sqrt(6));
		// On y^2 = x^3 - x, x = 2 gives y^2 = 8 - 2 = 6, so P and its mirror (2, -√6) share x and
		// sum to O, returned as the Fluchtpunkt object itself.
		assertSame(KoordinatenSystem.Fluchtpunkt, k.addPunkte(p, new Point2D.Double(2, -Math.sqrt(6))));
		// (1, 0) has y = 0, so doubling it meets a vertical tangent and gives O.
		assertSame(KoordinatenSystem.Fluchtpunkt, k.addPunkte(new Point2D.Double(1, 0), new Point2D.Double(1, 0)));
		assertSame(p, k.addPunkte(p, KoordinatenSystem.Fluchtpunkt));
		Point2D r = k.addPunkte(p, p);
		assertEquals(Math.pow(r.getX(), 3) - r.getX(), r.getY() * r.getY(), 1e-9);
		// a = b = 0 is refused; for that pair 4a^3 + 27b^2 is zero.
		assertFalse(k.setKoeff(0, 0));
	}

	@Test
	void kurveUeberFpPrueftKoeffizientenUndRechnetModuloP() {
		Elliptkurve_ueber_FP k = new Elliptkurve_ueber_FP(1, 1, 23);
		assertEquals(27, k.anzElemente);
		// Slope (7-10)/(9-3) = -1/2 ≡ 11 mod 23; x = 121 - 3 - 9 = 109 ≡ 17, y = 11(3-17) - 10 =
		// -164 ≡ 20.
		assertEquals(new Point2D.Double(17, 20), k.addPunkte(new Point2D.Double(3, 10), new Point2D.Double(9, 7)));
		// Tangent slope (3·9+1)/(2·10) = 28/20 ≡ 5/20 = 1/4 ≡ 6 mod 23; x = 36 - 6 = 30 ≡ 7, y =
		// 6(3-7) - 10 = -34 ≡ 12.
		assertEquals(new Point2D.Double(7, 12), k.addPunkte(new Point2D.Double(3, 10), new Point2D.Double(3, 10)));
		// 13 = 23 - 10, so (3, 13) is the negative of (3, 10).
		assertSame(KoordinatenSystem.Fluchtpunkt, k.addPunkte(new Point2D.Double(3, 10), new Point2D.Double(3, 13)));
		assertFalse(k.setKoeff(23, 1));
		assertFalse(k.setKoeff(0, 0));
		assertFalse(Elliptkurve_ueber_FP.istPrim(1));
		assertFalse(Elliptkurve_ueber_FP.istPrim(25));
		assertTrue(Elliptkurve_ueber_FP.istPrim(2));

		Elliptkurve_ueber_FP z = new Elliptkurve_ueber_FP_zentriert(1, 1, 23);
		assertEquals(27, z.anzElemente);
		// The centered variant gives the same sum moved around zero: 17 - 23 = -6 and 20 - 23 =
		// -3.
		assertEquals(new Point2D.Double(-6, -3), z.addPunkte(new Point2D.Double(3, 10), new Point2D.Double(9, 7)));
	}

	@Test
	void koordinatenSystemMarkenGraphenUndPunktO() {
		BezeichenbaresKoordinatenSystem bks = new BezeichenbaresKoordinatenSystem(6, 6, 6, 6, 2, 15);
		BKSMarke m1 = new BKSMarke(new Point2D.Double(1, 1)), m2 = new BKSMarke(new Point2D.Double(2, 2));
		bks.addMarke(m1);
		bks.addMarke(m2, false);
		// m1 is selected and m2 is not; removing m1 makes the last remaining mark, m2, selected,
		// so the second call removes m2.
		bks.entfSelM();
		assertEquals(List.of(m2), bks.Marken);
		bks.entfSelM();
		assertTrue(bks.Marken.isEmpty());

		BKSGraph g = new BKSGraph();
		assertFalse(bks.entfGraphen(List.of(g)));
		bks.addGraph(g, true);
		assertTrue(bks.entfGraphen(List.of(g)));
		// entfGraphen sets selGraph to null once its graph is gone, and indexOf(null) gives -1.
		assertEquals(-1, bks.holeGraphNr());

		Point2D[] erhalten = new Point2D[1];
		int[] id = new int[1];
		bks.addBKSListener(new BKSMouseListener() {
			public void GraphSelektiert(BKSMouseEvent e) { }
			public void MarkeGesetzt(BKSMouseEvent e) { erhalten[0] = e.getPoint2D(); id[0] = e.getID(); }
		});
		// A new point equal in value to Fluchtpunkt reaches the listener as the Fluchtpunkt object
		// itself.
		bks.fireBKSMarkeGesetzt(new MouseEvent(bks, MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, 1, false), new Point2D.Double(1000, 1000));
		assertSame(KoordinatenSystem.Fluchtpunkt, erhalten[0]);
		assertEquals(MouseEvent.MOUSE_CLICKED, id[0]);
	}

	@Test
	void koordinatenSystemOhneBeschriftungWirdGezeichnet() throws Throwable {
		FensterTest.edt(() -> {
			JFrame f = new JFrame();
			KoordinatenSystem ks = new KoordinatenSystem(6, 6, 6, 6);
			f.add(ks);
			f.pack();
			f.setVisible(true);
			// The test passes as long as painting with no label throws nothing.
			ks.paintImmediately(0, 0, ks.getWidth(), ks.getHeight());
			f.dispose();
		});
	}

	@Test
	void abstandZumGraphMitKurvenstueckenUndStartpunkt() {
		GeneralPath p = new GeneralPath();
		p.moveTo(0, 0);
		p.quadTo(1, 2, 2, 2);
		p.lineTo(4, 2);
		BKSGraph g = new BKSGraph(p);
		// (2.5, 3) lies 1 above the segment y = 2, and (3, 1) lies 1 below it.
		assertEquals(1, g.AbstandZumGraph(new Point2D.Double(2.5, 3)), 1e-9);
		assertEquals(1, g.AbstandZumGraph(new Point2D.Double(3, 1)), 1e-9);

		GeneralPath s = new GeneralPath();
		s.moveTo(1, 0);
		s.lineTo(2, 0);
		// (0.4, 0) lies left of the segment, so the nearest point is its start (1, 0), at distance
		// 0.6; the array holds distance, x, y.
		assertArrayEquals(new double[] {0.6, 1, 0}, new BKSGraph(s).AbstandZumGraphUndNahesterPunkt(new Point2D.Double(0.4, 0)), 1e-9);
	}
}
