/*
 * Switches tut between affine and perspective display, then reapplies the bounds of the current
 * Zahlenraum to bks through aendereFormat, which triggers a relayout.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class L_DarstellListener implements ActionListener{
  
  private static final boolean debug = false;
  
  tut tutDL;
  
  public void actionPerformed(ActionEvent e){
    if (e.getActionCommand().equals("viewAffin")){
      this.tutDL.zeichnePerspektiv = false;
    }
    else if (e.getActionCommand().equals("viewPerspektiv")){
      this.tutDL.zeichnePerspektiv = true;
    }
    // Any command reaches this point. Zahlenraum R uses the fixed R bounds, while FP and FPZ
    // first copy the stored FP or FPZ bounds into the tut fields. Any other Zahlenraum changes
    // the flag but not the view.
    if      (tutDL.Zahlenraum == tut.R) {tutDL.x_Min = tut.x_MinR; tutDL.x_Max = tut.x_MaxR; tutDL.y_Min = tut.y_MinR; tutDL.y_Max = tut.y_MaxR;
                                      tutDL.bks.aendereFormat( tut.x_MinR, tut.x_MaxR, tut.y_MinR, tut.y_MaxR, tutDL.zeichnePerspektiv);}
    else if (tutDL.Zahlenraum == tut.FP) {tutDL.x_Min = tutDL.x_MinFP; tutDL.x_Max = tutDL.x_MaxFP; tutDL.y_Min = tutDL.y_MinFP; tutDL.y_Max = tutDL.y_MaxFP;
                                      tutDL.bks.aendereFormat( tutDL.x_Min, tutDL.x_Max, tutDL.y_Min, tutDL.y_Max, tutDL.zeichnePerspektiv); }
    else if (tutDL.Zahlenraum == tut.FPZ) {tutDL.x_Min = tutDL.x_MinFPZ; tutDL.x_Max = tutDL.x_MaxFPZ; tutDL.y_Min = tutDL.y_MinFPZ; tutDL.y_Max = tutDL.y_MaxFPZ;
                                      tutDL.bks.aendereFormat( tutDL.x_Min, tutDL.x_Max, tutDL.y_Min, tutDL.y_Max, tutDL.zeichnePerspektiv); }
  }
  
  L_DarstellListener(tut tutDL){
    this.tutDL = tutDL;
  }
}
