/*
 * Extends a MouseEvent with the click position in coordinate-system units. The superclass receives
 * the id shifted by 1999, while getID returns the unshifted id. The second constructor copies all
 * fields from an existing AWT MouseEvent.
 */
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

public class BKSMouseEvent extends MouseEvent
{
  private static final boolean debug = false;

  private Point2D BKSPunkt;
  private int id;

  public Point2D getPoint2D(){
   return BKSPunkt;
  }

  public double getBKSX()
  {
    return BKSPunkt.getX();
  }

  public double getBKSY()
  {
    return BKSPunkt.getY();
  }

  public int getID()
  {
    return id;
 }

  BKSMouseEvent(BezeichenbaresKoordinatenSystem source, int id, long when, int modifiers,
            int x, int y, int clickCount, boolean popupTrigger, Point2D.Double BKS_Koordinaten)
  {
    // Example: MOUSE_CLICKED (500) is passed on as 2499.
    super(source,id+1999,when,modifiers,x,y,clickCount,popupTrigger);
    BKSPunkt=BKS_Koordinaten;
    this.id = id;
  }

  BKSMouseEvent(BezeichenbaresKoordinatenSystem source, MouseEvent me, Point2D.Double BKS_Koordinaten)
  {
    this(source, me.getID(), me.getWhen(), me.getModifiers(), me.getX(), me.getY(), me.getClickCount(), me.isPopupTrigger(), BKS_Koordinaten );
  }
}
