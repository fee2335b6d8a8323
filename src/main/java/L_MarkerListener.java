/*
 * Handles mouse events on the coordinate system of the tut application. Selecting an
 * elliptic-curve graph makes it the current curve and copies its coefficients into the sliders.
 * Placing marks follows the click counter kept in tut.MarkKlickZaehler. The first click stores P.
 * The second stores Q, computes R = P + Q through the curve, marks R, logs P, Q and R, and draws
 * the addition line unless perspective drawing is on. With zeichenAssoziativ set, the counter
 * stays at 2, so each further click adds a point C and helper lines for (P+Q)+C and P+(Q+C).
 */
import java.awt.Color;
import java.awt.geom.Point2D;

class L_MarkerListener implements BKSMouseListener {
	static final boolean debug = false;
	/**
	 * a, b and er keep P, Q and R from the last addition so that case 2 can build on them.
	 */
	private Point2D.Double a = null, b = null, c = null, er = null;
	private Point2D.Double HilfP;
	private tut tutML;
	
	/**
	 * Used for the P, Q and R marks; the C mark in case 2 uses the constructor without a size.
	 */
	private double Markengroesse = 0.2;	// Durchmesser der Marke in "Transformationrelativen" Koordinaten
																			// (s. BKSMarke.java)
	
	boolean zeichenAssoziativ = false;			// Test für Assoziativitätsnachweis
	
	public void GraphSelektiert(BKSMouseEvent e) {
		// Wenn ein Ellipt. Kurve-Graph selektiert ist, sind einzelne Objekte veränderbar
		if(tutML.bks.holeGraph() instanceof BKSGraph_EllitptischeKurve) {
			tutML.ec = (BKSGraph_EllitptischeKurve) tutML.bks.holeGraph();
			// The coefficients are cast to int, so any fractional part is dropped before they
			// reach the sliders.
			tutML.Param.setWert((int) (tutML.ec.get_a()), (int)(tutML.ec.get_b()));
			if(tutML.ec instanceof  Elliptkurve_ueber_FP || tutML.ec instanceof  Elliptkurve_ueber_FP_zentriert)
				tutML.TextAus.addZeile("Dieser Graph hat " + (((Elliptkurve_ueber_FP)tutML.ec).anzElemente +1) +  " Punkte");
		}
	}
	
	public void MarkeGesetzt(BKSMouseEvent e) {
		switch(tutML.MarkKlickZaehler)
		{
			// HilfP keeps P until the second click; a point equal to Fluchtpunkt is printed as O.
			case 0:
			{	tutML.MarkKlickZaehler++;
				//Marke auf dem Bildschirm einfuegen und merken
				HilfP= (Point2D.Double) e.getPoint2D();
				tutML.bks.addMarke(new BKSMarke(HilfP, "" , BKSMarke.MF_Kreuz, Markengroesse));
				tutML.TextAus.addZeile();
				tutML.TextAus.addZeile("================", "regular");
				if(HilfP.equals(KoordinatenSystem.Fluchtpunkt))
					tutML.TextAus.addZeile("P = O ", "regular");
				else tutML.TextAus.addZeile("P = " + tut.P2DtoString(HilfP, 2), "regular");
				break;
			}
			
			case 1:
			{	tutML.MarkKlickZaehler++;
				// neuen Punkt in den Bildschirm einfuegen
				tutML.bks.addMarke(new BKSMarke((Point2D.Double)e.getPoint2D(), "", BKSMarke.MF_Kreuz, Markengroesse));
			
				if(e.getPoint2D().equals(KoordinatenSystem.Fluchtpunkt))
					tutML.TextAus.addZeile("Q = O ", "regular");
				else tutML.TextAus.addZeile("Q = " + tut.P2DtoString(e.getPoint2D(), 2), "regular");
			
				// und die Additionsgerade zeichnen
				Point2D.Double d = (Point2D.Double) tutML.ec.addPunkte(HilfP, e.getPoint2D());
			
				tutML.TextAus.addZeile("Berechnung von P + Q = R ", "rechnung");
			
				tutML.bks.addMarke(new BKSMarke(d, "", BKSMarke.MF_Kreuz, Markengroesse));
			
				if(!tutML.zeichnePerspektiv) {
					// The line is drawn over the visible y range and recorded in AddGraphen as
					// well as in the coordinate system.
					BKSGraph hilfGraph = tutML.ec.additionsGraph(HilfP, (Point2D.Double)e.getPoint2D(), d, tutML.bks.y_Min, tutML.bks.y_Max);
					hilfGraph.setBasicStroke(tutML.LinienTyp);
					hilfGraph.setColor(tutML.HilflinienFarbe);
					tutML.AddGraphen.add(hilfGraph);
					tutML.bks.addGraph(hilfGraph, false);
				}
				tutML.Status.setText("P3 ist das Ergebins von P1 + P2");
			
				if(d.equals(KoordinatenSystem.Fluchtpunkt)) {
					tutML.Status.setText("P1 + P2 ist gleich O");
					tutML.TextAus.addZeile("R = O ", "regular");
				}
				else tutML.TextAus.addZeile("R = " + tut.P2DtoString(d, 2), "regular");
			
				a=HilfP;
				b=(Point2D.Double)e.getPoint2D();
				er=d;
				// Without the associativity mode the next click starts a new addition at P;
				// otherwise the counter stays at 2 and the next click enters case 2.
				if(!zeichenAssoziativ)
					tutML.MarkKlickZaehler=0; 		// Zähler zurücksetzen
				break;
				}
			
			// This case leaves the counter at 2, so every further click reuses the same a, b and
			// er with a new C.
			case 2:
			{	c=(Point2D.Double)e.getPoint2D();
				// neuen Punkt in den Bildschirm einfuegen
				tutML.bks.addMarke(new BKSMarke(c,"", BKSMarke.MF_Kreuz));
				//er-c (Hilfe für die Ass.)
				Point2D.Double e_c = (Point2D.Double) tutML.ec.addPunkte(er,c);
				// h1 is the line for (P+Q)+C in the helper color; h2 for Q+C and h3 for P+(Q+C)
				// are drawn green.
				BKSGraph h1 = tutML.ec.additionsGraph(er,c, e_c, tutML.bks.y_Min, tutML.bks.y_Max);
				h1.setBasicStroke(tutML.LinienTyp);
				h1.setColor(tutML.HilflinienFarbe);
				tutML.AddGraphen.add(h1);
				tutML.bks.addGraph(h1, false);
				
				//b-c (Hilfe für die Ass.)
				Point2D.Double b_c = (Point2D.Double) tutML.ec.addPunkte(b,c);
				BKSGraph h2 = tutML.ec.additionsGraph(b,c, b_c, tutML.bks.y_Min, tutML.bks.y_Max);
				h2.setBasicStroke(tutML.LinienTyp);
				h2.setColor(Color.green);
				tutML.AddGraphen.add(h2);
				tutML.bks.addGraph(h2, false);
				//a-b_c
				Point2D.Double a_b_c = (Point2D.Double) tutML.ec.addPunkte(a,b_c);
				BKSGraph h3 = tutML.ec.additionsGraph(a,b_c, a_b_c, tutML.bks.y_Min, tutML.bks.y_Max);
				h3.setBasicStroke(tutML.LinienTyp);
				h3.setColor(Color.green);
				tutML.AddGraphen.add(h3);
				tutML.bks.addGraph(h3, false);
				break;
			}
			// Reached only when the counter holds a value outside 0 to 2; it restarts the
			// sequence.
			default:
				tutML.MarkKlickZaehler=0; 		// Zähler zurücksetzen
				break;
			}
	}
	
	/**
	 * Resets the shared counter so that the first click after construction is taken as P.
	 */
	L_MarkerListener(tut tutanwendung){
		tutML=tutanwendung;
		// Initialisierng des markenZaehlers
		tutML.MarkKlickZaehler=0;
	}
}
