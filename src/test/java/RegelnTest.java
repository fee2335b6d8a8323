import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Die Rechenregeln der Kurven und die Regeln des Koordinatensystems, auf denen die Fenster ruhen.
 */
class RegelnTest {

	@Test
	void additionUeberRKenntO() {
		Elliptkurve_ueber_R k = new Elliptkurve_ueber_R(-1, 0, -6, 6, 10);
		Point2D.Double p = new Point2D.Double(2, Math.sqrt(6));
		assertSame(KoordinatenSystem.Fluchtpunkt, k.addPunkte(p, new Point2D.Double(2, -Math.sqrt(6))));
		assertSame(KoordinatenSystem.Fluchtpunkt, k.addPunkte(new Point2D.Double(1, 0), new Point2D.Double(1, 0)));
		assertSame(p, k.addPunkte(p, KoordinatenSystem.Fluchtpunkt));
		Point2D r = k.addPunkte(p, p);
		assertEquals(Math.pow(r.getX(), 3) - r.getX(), r.getY() * r.getY(), 1e-9);
		assertFalse(k.setKoeff(0, 0));
	}

	@Test
	void kurveUeberFpPrueftKoeffizientenUndRechnetModuloP() {
		Elliptkurve_ueber_FP k = new Elliptkurve_ueber_FP(1, 1, 23);
		assertEquals(27, k.anzElemente);
		assertEquals(new Point2D.Double(17, 20), k.addPunkte(new Point2D.Double(3, 10), new Point2D.Double(9, 7)));
		assertEquals(new Point2D.Double(7, 12), k.addPunkte(new Point2D.Double(3, 10), new Point2D.Double(3, 10)));
		assertSame(KoordinatenSystem.Fluchtpunkt, k.addPunkte(new Point2D.Double(3, 10), new Point2D.Double(3, 13)));
		assertFalse(k.setKoeff(23, 1));
		assertFalse(k.setKoeff(0, 0));
		assertFalse(Elliptkurve_ueber_FP.istPrim(1));
		assertFalse(Elliptkurve_ueber_FP.istPrim(25));
		assertTrue(Elliptkurve_ueber_FP.istPrim(2));

		Elliptkurve_ueber_FP z = new Elliptkurve_ueber_FP_zentriert(1, 1, 23);
		assertEquals(27, z.anzElemente);
		assertEquals(new Point2D.Double(-6, -3), z.addPunkte(new Point2D.Double(3, 10), new Point2D.Double(9, 7)));
	}

	@Test
	void koordinatenSystemMarkenGraphenUndPunktO() {
		BezeichenbaresKoordinatenSystem bks = new BezeichenbaresKoordinatenSystem(6, 6, 6, 6, 2, 15);
		BKSMarke m1 = new BKSMarke(new Point2D.Double(1, 1)), m2 = new BKSMarke(new Point2D.Double(2, 2));
		bks.addMarke(m1);
		bks.addMarke(m2, false);
		bks.entfSelM();
		assertEquals(List.of(m2), bks.Marken);
		bks.entfSelM();
		assertTrue(bks.Marken.isEmpty());

		BKSGraph g = new BKSGraph();
		assertFalse(bks.entfGraphen(List.of(g)));
		bks.addGraph(g, true);
		assertTrue(bks.entfGraphen(List.of(g)));
		assertEquals(-1, bks.holeGraphNr());

		Point2D[] erhalten = new Point2D[1];
		bks.addBKSListener(new BKSMouseListener() {
			public void GraphSelektiert(BKSMouseEvent e) { }
			public void MarkeGesetzt(BKSMouseEvent e) { erhalten[0] = e.getPoint2D(); }
		});
		bks.fireBKSMarkeGesetzt(new MouseEvent(bks, 0, 0, 0, 0, 0, 1, false), new Point2D.Double(1000, 1000));
		assertSame(KoordinatenSystem.Fluchtpunkt, erhalten[0]);
	}
}
