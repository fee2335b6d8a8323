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
    // Any command reaches this point. Zahlenraum 1 uses a fixed 6 in every direction, while 2 and
    // 3 first copy the stored FP or FPZ bounds into the tut fields. Any other Zahlenraum changes
    // the flag but not the view.
    if      (tutDL.Zahlenraum == 1) {tutDL.x_Min =  6; tutDL.x_Max = 6;  tutDL.y_Min = 6;    tutDL.y_Max = 6;
                                      tutDL.bks.aendereFormat( 6,   6,  6,   6, tutDL.zeichnePerspektiv);}
    else if (tutDL.Zahlenraum == 2) {tutDL.x_Min = tutDL.x_MinFP; tutDL.x_Max = tutDL.x_MaxFP; tutDL.y_Min = tutDL.y_MinFP; tutDL.y_Max = tutDL.y_MaxFP;
                                      tutDL.bks.aendereFormat( tutDL.x_Min, tutDL.x_Max, tutDL.y_Min, tutDL.y_Max, tutDL.zeichnePerspektiv); }
    else if (tutDL.Zahlenraum == 3) {tutDL.x_Min = tutDL.x_MinFPZ; tutDL.x_Max = tutDL.x_MaxFPZ; tutDL.y_Min = tutDL.y_MinFPZ; tutDL.y_Max = tutDL.y_MaxFPZ;
                                      tutDL.bks.aendereFormat( tutDL.x_Min, tutDL.x_Max, tutDL.y_Min, tutDL.y_Max, tutDL.zeichnePerspektiv); }
  }
  
  L_DarstellListener(tut tutDL){
    this.tutDL = tutDL;
  }
}
