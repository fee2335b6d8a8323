/*
 * Drives the combined MyMainFrame window on the event-dispatch thread: it finds the coordinate
 * system, the parameter panel and the text pane by type, then moves sliders, presses buttons by
 * text or tooltip and clicks curve points through the FensterTest helpers. Expected texts come
 * from a fresh Elliptkurve_ueber_FP with the same coefficients. The steps depend on each other,
 * because mark, graph and scale counts carry over from one button to the next.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.geom.Point2D;

import org.junit.jupiter.api.Test;

/**
 * "Alle Funktionen" in MyMainFrame, durch seine Radioknöpfe, Knöpfe und Mausklicks.
 */
class AlleFunktionenTest extends FensterTest {

	@Test
	void punktzahlAdditionUndKnoepfe() throws Throwable {
		edt(() -> {
			MyMainFrame f = zeige(new MyMainFrame("Alle Funktionen auf ein mal", true));
			// finde searches depth-first, so get(0) takes the first match in component order.
			BezeichenbaresKoordinatenSystem bks = finde(f.getContentPane(), BezeichenbaresKoordinatenSystem.class).get(0);
			Parameter param = finde(f.getContentPane(), Parameter.class).get(0);
			TextAusgabe text = finde(f.getContentPane(), TextAusgabe.class).get(0);

			param.EinstellKoeffA.setValue(3);
			Elliptkurve_ueber_FP kurve = new Elliptkurve_ueber_FP(3, 15, 23);
			assertTrue(text.getText().contains("Dieser Graph hat " + kurve.anzElemente + " Punkten"));
			knopf(f, "Punke setzen").doClick();
			Point2D.Double[] pq = TutorialTest.zweiPunkte(kurve);
			klick(bks, pq[0]);
			klick(bks, pq[1]);
			// Two clicks on points with different x leave P, Q and their sum R as three marks.
			assertTrue(text.getText().contains("R = " + tut.P2DtoString(kurve.addPunkte(pq[0], pq[1]), 2)), text.getText());
			assertEquals(3, bks.Marken.size());
			knopf(f, "eine Marke entfernen").doClick();
			assertEquals(2, bks.Marken.size());
			// With one mark removed, a new click adds one and the count is back at three.
			klick(bks, pq[0]);
			assertEquals(3, bks.Marken.size());
			knopf(f, "Alle Marken entfernen").doClick();
			assertEquals(0, bks.Marken.size());

			knopf(f, "Neuer Graph").doClick();
			assertEquals(3, bks.Graphen.size());
			param.EinstellKoeffA.setValue(10);
			param.EinstellKoeffB.setValue(5);
			knopf(f, "Graphen selektieren").doClick();
			klick(bks, pq[0]);
			// Select mode picks the older graph under pq[0], which still has a = 3 and b = 15, and
			// the sliders follow it back from 10 and 5.
			assertArrayEquals(new double[] {3, 15}, ((BKSGraph_EllitptischeKurve) bks.holeGraph()).getKoeff());
			assertEquals(3, param.EinstellKoeffA.getValue());
			assertEquals(15, param.EinstellKoeffB.getValue());
			knopf(f, "Debug1").doClick();
			knopf(f, "Debug2").doClick();
			assertEquals(5, bks.Graphen.size());
			knopf(f, "Graph entfernen").doClick();
			assertNull(bks.holeGraph());
			assertEquals(4, bks.Graphen.size());

			knopf(f, "über R").doClick();
			assertEquals(4, bks.x_Max);
			knopf(f, "perspektiv").doClick();
			assertTrue(bks.zeichnePerspektiv);
			WertZuweiser p = finde(f.getContentPane(), WertZuweiser.class).get(0);
			p.setText("29");
			p.Set.doClick();
			// In perspective mode, the p field still sets x_Max to 29.
			assertEquals(29, bks.x_Max);
		});
	}
}
