/*
 * Opens each tutorial window through the FensterTest helpers and works its sliders, fields,
 * buttons and mouse clicks on the event-dispatch thread. Expected points and texts are computed
 * with the curve classes and tut.P2DtoString, and each click target is a point the test reads from
 * the drawn path or from the curve's point table. Steps build on each other inside a test, so the
 * graph, mark and scale counts carry from one action to the next.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.geom.Point2D;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JSlider;

import org.junit.jupiter.api.Test;

/**
 * Je ein Test pro Tutorial-Fenster, durch die Regler, Knöpfe und Mausklicks des Fensters.
 */
class TutorialTest extends FensterTest {

	/**
	 * Takes the first WertZuweiser inside the button bar, the field for p.
	 */
	static WertZuweiser pFeld(tut t) {
		return finde(finde(t.getContentPane(), eccButtonLeiste.class).get(0), WertZuweiser.class).get(0);
	}

	/** Zwei Punkte der Kurve mit verschiedenem x. */
	static Point2D.Double[] zweiPunkte(Elliptkurve_ueber_FP kurve) {
		int[][] e = kurve.elemente;
		int i = 1;
		while (e[i][0] == e[0][0]) i++;
		return new Point2D.Double[] {new Point2D.Double(e[0][0], e[0][1]), new Point2D.Double(e[i][0], e[i][1])};
	}

	@Test
	void tut211ReglerNeuerGraphSelektierenEntfernen() throws Throwable {
		edt(() -> {
			tut211 t = zeige(new tut211("elliptische Kurven über R"));
			JSlider a = t.Param.EinstellKoeffA, b = t.Param.EinstellKoeffB;
			a.setValue(0);
			b.setValue(0);
			// a = b = 0 gives no curve; only the status line reports it.
			assertEquals("Für die eingestellen Koeffitienten ist Elliptischekurve nicht definiert", t.Status.getText());
			b.setValue(10);
			BKSGraph_EllitptischeKurve erster = t.ec;
			// A slider change makes the current graph the selected one.
			assertSame(erster, t.bks.holeGraph());

			knopf(t, "Fügt einen neuen Graphen ein.").doClick();
			// The old graph keeps a = 0 and b = 10, and the later change of a affects only the new
			// t.ec.
			assertEquals("y^2 = x^3 + 0.0x +10.0", erster.getBeschriftung());
			a.setValue(-10);
			assertEquals(-10, t.ec.get_a());
			assertEquals(0, erster.get_a());

			Point2D.Double p = ecke(erster, 2, 2.5);
			// ecke takes a drawn vertex of the old graph, so the click lands on that graph and the
			// sliders follow its coefficients back.
			klick(t.bks, p);
			assertSame(erster, t.bks.holeGraph());
			assertEquals(0, a.getValue());
			assertEquals(10, b.getValue());

			knopf(t, "Entfern markierten(rot) Graphen").doClick();
			assertEquals(-1, t.bks.holeGraphNr());
			klick(t.bks, p);
			// The removed graph is gone, and the a = -10 graph lies outside the snap radius of
			// this point, so nothing is selected.
			assertNull(t.bks.holeGraph());

			WertZuweiser mitteA = finde(t.Param, WertZuweiser.class).get(0);
			mitteA.setText("40");
			mitteA.Wert.postActionEvent();
			assertEquals(25, a.getMinimum());
			// Entering 40 as the centre sets the slider range to 40 ± 15.
			assertEquals(55, a.getMaximum());
			mitteA.setText("x");
			mitteA.Wert.postActionEvent();
			// Non-numeric input leaves the range unchanged.
			assertEquals(25, a.getMinimum());
		});
	}

	@Test
	void tut221ZweiKlicksGebenPQUndR() throws Throwable {
		edt(() -> {
			tut221 t = zeige(new tut221("elliptische Kurven über R - Addition"));
			t.Param.EinstellKoeffA.setValue(-2);
			Point2D.Double p = ecke(t.ec, -1.5, -1), q = ecke(t.ec, 2, 2.5);
			klick(t.bks, p);
			klick(t.bks, q);
			String text = t.TextAus.getText();
			assertTrue(text.contains("P = " + tut.P2DtoString(p, 2)), text);
			assertTrue(text.contains("Q = " + tut.P2DtoString(q, 2)), text);
			assertTrue(text.contains("Berechnung von P + Q = R"), text);
			assertTrue(text.contains("R = " + tut.P2DtoString(t.ec.addPunkte(p, q), 2)), text);
			assertEquals(3, t.bks.Marken.size());
			// Besides the curve there is one more graph, the helper line that the second button
			// removes.
			assertEquals(2, t.bks.Graphen.size());
			klick(t.bks, new Point2D.Double(5, -5));
			// (5, -5) is off the curve, so no mark is added.
			assertEquals(3, t.bks.Marken.size());

			knopf(t, "Entfernt letzter gesetzter Punkt").doClick();
			assertEquals(2, t.bks.Marken.size());
			knopf(t, "Entfernt alle Hilflinien, die die Addition veranschaulichen").doClick();
			assertEquals(1, t.bks.Graphen.size());
			knopf(t, "Entfernt alle Markierungen der Punkte").doClick();
			assertEquals(0, t.bks.Marken.size());
		});
	}

	@Test
	void tut231PunktOImFluchtpunkt() throws Throwable {
		edt(() -> {
			tut231 t = zeige(new tut231("elliptische Kurven über R - perspektiv - Addition"));
			t.Param.EinstellKoeffA.setValue(-2);
			// klick maps O through the perspective, and the mouse listener snaps points near it to
			// Fluchtpunkt.
			klick(t.bks, KoordinatenSystem.Fluchtpunkt);
			klick(t.bks, ecke(t.ec, 0, 1));
			String text = t.TextAus.getText();
			assertTrue(text.contains("P = O"), text);
			Matcher q = Pattern.compile("Q = (.+)").matcher(text);
			assertTrue(q.find(), text);
			// O + Q = Q, so the R line repeats the Q text captured up to the line end.
			assertTrue(text.contains("R = " + q.group(1)), text);

			knopf(t, "affine Darstellung").doClick();
			assertFalse(t.bks.zeichnePerspektiv);
			assertEquals(6, t.bks.y_Max);
			knopf(t, "pespektivische Darstellung, O anwählbar").doClick();
			assertTrue(t.bks.zeichnePerspektiv);
			// Perspective mode widens y_Max from 6 to 18.
			assertEquals(18, t.bks.y_Max);
		});
	}

	@Test
	void tut241AdditionModulo23UndZahlenraum() throws Throwable {
		edt(() -> {
			tut241 t = zeige(new tut241("elliptische Kurven über Zp - Addition"));
			t.Param.EinstellKoeffA.setValue(3);
			Elliptkurve_ueber_FP kurve = new Elliptkurve_ueber_FP(3, 15, 23);
			// Here the expected count in the text is anzElemente plus one.
			assertTrue(t.TextAus.getText().contains("Dieser Graph hat " + (kurve.anzElemente + 1) + " Punkte"));
			Point2D.Double[] pq = zweiPunkte(kurve);
			klick(t.bks, pq[0]);
			klick(t.bks, pq[1]);
			String text = t.TextAus.getText();
			assertTrue(text.contains("R = " + tut.P2DtoString(kurve.addPunkte(pq[0], pq[1]), 2)), text);

			knopf(t, "elliptische Kurven werden über den reellen Zahlen gezeichnet").doClick();
			assertTrue(t.ec instanceof Elliptkurve_ueber_R);
			assertEquals(6, t.bks.x_Max);
			knopf(t, "elliptische Kurven werden über einem Restklassenkörper gezeichnet").doClick();
			assertTrue(t.ec instanceof Elliptkurve_ueber_FP);
			assertEquals(23, t.bks.x_Max);
			pFeld(t).setText("29");
			pFeld(t).Set.doClick();
			assertEquals(29, t.bks.x_Max);
			pFeld(t).setText("24");
			pFeld(t).Set.doClick();
			assertEquals("in Zp muß P eine Primzahl sein!", t.Status.getText());
			// 24 is not prime, so it is refused with a message and the scale stays at 29.
			assertEquals(29, t.bks.x_Max);
		});
	}

	@Test
	void tut242NeueGraphenUndPZentriert() throws Throwable {
		edt(() -> {
			tut242 t = zeige(new tut242("elliptische Kurven über Zp - Zentriet um den Ursprung"));
			knopf(t, "Fügt einen neuen Graphen über R ein.").doClick();
			assertTrue(t.ec instanceof Elliptkurve_ueber_R);
			assertSame(t.ec, t.bks.holeGraph());
			// y^2 = x^3 + x + 1 at x = 2 gives 8 + 2 + 1 = 11; the 0.1 tolerance allows for the
			// drawn path.
			assertEquals(0, t.ec.AbstandZumGraph(new Point2D.Double(2, Math.sqrt(11))), 0.1);
			knopf(t, "Fügt einen neuen Graphen über Zp ein.").doClick();
			assertTrue(t.ec instanceof Elliptkurve_ueber_FP_zentriert);
			assertSame(t.ec, t.bks.holeGraph());
			assertArrayEquals(new double[] {1, 1}, t.ec.getKoeff());

			pFeld(t).setText("7");
			pFeld(t).Set.doClick();
			assertEquals(7, ((Elliptkurve_ueber_FP) t.ec).bisPrim);
			assertEquals(12, t.bks.x_Max);
			pFeld(t).setText("5");
			pFeld(t).Wert.postActionEvent();
			assertEquals(5, ((Elliptkurve_ueber_FP) t.ec).bisPrim);
			// p = 5 by Enter changes bisPrim, while x_Max stays at 12.
			assertEquals(12, t.bks.x_Max);
		});
	}

	@Test
	void tut261OrdnungVielfachesUndPunktSetzen() throws Throwable {
		edt(() -> {
			tut261 t = zeige(new tut261("Untergruppen von elliptische Kurven über Zp"));
			PunktBerechner pB = finde(t.getContentPane(), PunktBerechner.class).get(0);
			PunktSetzer pS = finde(t.getContentPane(), PunktSetzer.class).get(0);
			t.Param.EinstellKoeffA.setValue(3);
			Elliptkurve_ueber_FP kurve = new Elliptkurve_ueber_FP(3, 15, 23);
			Point2D.Double[] pq = zweiPunkte(kurve);

			klick(t.bks, pq[0]);
			assertEquals(tut.P2DtoString(pq[0], 0), pB.aktPkt_w.getText());
			int ord = 1;
			// Counts by repeated addition: ord = 1 for v = P, then each step adds P and increments
			// ord, so the loop ends with ord = k when kP = O.
			for (Point2D v = pq[0]; v != KoordinatenSystem.Fluchtpunkt; ord++) v = kurve.addPunkte(pq[0], v);
			assertEquals("" + ord, pB.ordPkt_w.getText());
			pB.mulPkt_in.setValue(ord + 1);
			pB.mulBerech.doClick();
			// (ord + 1)P = P, since ord·P = O.
			assertEquals(tut.P2DtoString(pq[0], 0), pB.mulPkt_w.getText());

			pS.Pkt_x.setValue((int) pq[1].x);
			pS.Pkt_y.setValue((int) pq[1].y);
			pS.setPunkt.doClick();
			assertEquals(tut.P2DtoString(pq[1], 0), pB.aktPkt_w.getText());
			pS.Pkt_x.setValue(0);
			pS.Pkt_y.setValue(0);
			pS.setPunkt.doClick();
			// (0, 0) is not on the curve: 0 ≠ 0 + 0 + 15 mod 23.
			assertEquals("Kein Punkt an angegebener Position", t.Status.getText());

			knopf(t, "elliptische Kurven werden über den reellen Zahlen gezeichnet").doClick();
			t.Param.EinstellKoeffA.setValue(-2);
			Point2D.Double r = ecke(t.ec, 2, 2.5);
			klick(t.bks, r);
			assertEquals(tut.P2DtoString(r, 0), pB.aktPkt_w.getText());
			pB.mulBerech.doClick();
			assertEquals("Diese Funktionen stehen nur für Kuven über Zp zur Verfügung", t.Status.getText());
			// The status is cleared so the next message must come from setPunkt.
			t.Status.setText("");
			pS.setPunkt.doClick();
			assertEquals("Diese Funktionen stehen nur für Kuven über Zp zur Verfügung", t.Status.getText());
		});
	}
}
