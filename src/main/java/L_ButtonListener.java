/*
 * Handles the button commands of the tut window by comparing action command strings. It adds new
 * curve graphs to tutBL.bks, removes selected graphs, marks or helper lines, and keeps
 * tutBL.MarkKlickZaehler and the text output in step. The current curve tutBL.ec acts as the
 * template: its coefficients seed each new graph, and the field is then replaced by the added
 * graph.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class L_ButtonListener implements ActionListener{
  private static final boolean debug = true;
  
  tut tutBL;
  
  public void actionPerformed(ActionEvent e){
    //Graph in "aktuellem" Zahlenraum hinzu
    if (e.getActionCommand().equals("G_HINZU")){
      if (debug) System.out.println("Normal Graph hinzu");
      double[] g_offs = tutBL.ec.getKoeff();
      //Graph Übernehmen und evtl einpassen!
        tutBL.ec.setBeschriftung("y^2 = x^3 + "+g_offs[0]+"x +"+g_offs[1]);
        tutBL.ec = (BKSGraph_EllitptischeKurve)tutBL.ec.clone();
        tutBL.bks.addGraph(tutBL.ec, true);
        tutBL.TextAus.addZeile("Neuer Graph erzeugt");
       if ( (tutBL.ec instanceof Elliptkurve_ueber_FP) |
            (tutBL.ec instanceof Elliptkurve_ueber_FP_zentriert) )
          tutBL.TextAus.addZeile(" mit "+(((Elliptkurve_ueber_FP)tutBL.ec).anzElemente+1)+" Punkten");
    }
    //"Graph über R hinzu" Button
    else if (e.getActionCommand().equals("GR_HINZU")){
      if (debug) System.out.println("Graph über R hinzu");
      double[] g_offs = tutBL.ec.getKoeff();
      //Behält die Eigenschaften der Kurve bei und macht einen über R
        tutBL.ec = new Elliptkurve_ueber_R(g_offs[0], g_offs[1], -tutBL.x_Min, tutBL.x_Max, 10);
        
        tutBL.bks.addGraph(tutBL.ec, true);
        tutBL.TextAus.addZeile("Neuer Graph erzeugt");
    }
    //"Graph über Zp hinzu" Button
    else if (e.getActionCommand().equals("GZP_HINZU")){
      if (debug) System.out.println("Graph über Zp hinzu");
      double[] g_offs = tutBL.ec.getKoeff();
      //Behält die Eigenschaften der Kurve bei und macht einen über Zp
        
        tutBL.ec = new Elliptkurve_ueber_FP_zentriert((int)g_offs[0], (int)g_offs[1], tutBL.FPueber);
        tutBL.bks.addGraph(tutBL.ec, true);
        tutBL.TextAus.addZeile("Neuer Graph erzeugt");
    }
    //selektierten Graph des aktuellen Koordinatensystems löschen
    else if (e.getActionCommand().equals("G_ENTF")){
     tutBL.bks.entfSelG();
    }
    //Marken im aktuellen Koordinatensystem löschen (alle bzw. selektierte)
    else if (e.getActionCommand().equals("M_ALLENTF")) {
      // Deleting all marks resets the click counter, while M_ENTF lowers it by one per click,
      // down to 0.
      tutBL.MarkKlickZaehler = 0;
      tutBL.bks.entfAlleM();
    }
    else if (e.getActionCommand().equals("M_ENTF")) {
      if (tutBL.MarkKlickZaehler > 0) tutBL.MarkKlickZaehler --;
      tutBL.bks.entfSelM(); 
    } 
    //Hilfslinien aus dem aktuellen Koordinatensystem löschen
    else if (e.getActionCommand().equals("ADDGR_ENTF")){
      if (debug) System.out.println("Additionsgraphen löschen!");
      // The result of the removal is only shown in debug output.
      boolean help = tutBL.bks.entfGraphen(tutBL.AddGraphen);
      if (debug) System.out.println("Hilflinien löschen erfolgreich: "+help);
    }
 } 
 
 L_ButtonListener(tut TutBL){
   tutBL = TutBL;
   if (debug) System.out.println("ButtonListener created!");
 }
}
