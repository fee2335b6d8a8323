/*
 * Represents a point marker as a Shape. setMarke stores the position p2d and builds a new
 * GeneralPath Marke, either a cross or a circle sized by Markengroesse, and all Shape methods
 * delegate to Marke. Every constructor chains to the six-argument one, which ends with setMarke,
 * so Marke is set after construction. setMarkengroesse only changes the stored size, so Marke
 * reflects it after the next setMarke call.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class BKSMarke implements Shape, Cloneable
{
  /**
   * Separate from BKSGraph's counter; both the constructor and clone take a fresh number from it.
   */
  private static int IDZaehler=1000;
  private  int ID;
  // wir benutzen das Objekt Marke, da es die Form "GeneralPath" hat (und somit Zugriff auf moveTo etc)
  // wird mit getMarke abgefragt
  private GeneralPath Marke=null;             // speichert Shape des Marker Objekts
  public String Beschriftung;
  public Color  Farbe= Color.blue;
  public BasicStroke LinienTyp;
  /**
   * Stored by reference: changing this object later moves the label position but not the
   * already-built Marke path.
   */
  public Point2D.Double p2d;

  /**
   * Any MarkenForm other than these two makes setMarke leave Marke as an empty path, which
   * contains and intersects nothing.
   */
  static public final int MF_Kreuz=1;
  static public final int MF_Punkt=2;

  private int MarkenForm=MF_Punkt;
  /**
   * Holds half of the public size. Every constructor overwrites this 0.1 with its argument, which
   * is 0.2 when none is given.
   */
  private double Markengroesse=0.1;  // Radius wenn MarkenForm == Punkt

  public GeneralPath getMarke()
  {
   return Marke;
  }

  public Point2D.Double getPosition(){
    return p2d;
  }

/**
 * Example with Markengroesse 0.2 at (1,1): the cross runs from (0.6,0.6) to (1.4,1.4) and from
 * (0.6,1.4) to (1.4,0.6), while the circle has bounding box (0.8,0.8) with width and height 0.4.
 */
public void setMarke(Point2D.Double p_2d){
 p2d = p_2d;
  // A fresh path on each call, so earlier holders of getMarke keep the old shape.
  Marke=new GeneralPath(GeneralPath.WIND_NON_ZERO);
  switch(MarkenForm){
    case MF_Kreuz:
      //p2d entspricht unserem Mauspunkt
      Marke.moveTo((float)(p2d.x-2*Markengroesse),(float)(p2d.y-2*Markengroesse));
      Marke.lineTo((float)(p2d.x+2*Markengroesse),(float)(p2d.y+2*Markengroesse));
      Marke.moveTo((float)(p2d.x-2*Markengroesse),(float)(p2d.y+2*Markengroesse));
      Marke.lineTo((float)(p2d.x+2*Markengroesse),(float)(p2d.y-2*Markengroesse));
      break;
    case MF_Punkt:
      // Kreis um den Punkt p2d
      Marke.append(new Ellipse2D.Double(p2d.x-Markengroesse,p2d.y-Markengroesse, 2*Markengroesse,2*Markengroesse),false);
      break;
   }
}
  public Color getColor(){
    return Farbe;
  }
  public String getBeschriftung(){
   return Beschriftung;
  }
  public Point2D.Double getBeschriftungsPos(){
   // Places the label 0.26 coordinate units to the right of the point, in a new object on each
   // call.
   return new Point2D.Double(p2d.x+0.26, p2d.y);
  }
  public BasicStroke getBasicStroke(){
   return LinienTyp;
  }

  public void setColor(Color c)
  { // Manuelles verändern der Farbe
    Farbe = c;
  }

  public void setBeschriftung(String lbsk)
  { // Manuelles verändern der Beschriftung
    Beschriftung = lbsk;
  }

  public void setBasicStroke(BasicStroke stk){
   LinienTyp = stk;
  }

  /**
   * Gets a new ID and rebuilds Marke through setMarke, so the copy has its own path but shares the
   * p2d object.
   */
  public Object clone()
  {
    BKSMarke c = null;
    try {c = (BKSMarke) super.clone();}
    catch ( CloneNotSupportedException e)
    { System.out.println("Clonen nicht erfolgreich "+e);}
    c.ID = IDZaehler++;
    c.Beschriftung =  new String(this.Beschriftung);
    c.Farbe = this.Farbe;
    c.LinienTyp = this.LinienTyp;
    c.MarkenForm = this.MarkenForm;
    c.Markengroesse = this.Markengroesse;

    c.setMarke(this.p2d);
    return c;
  }

    public boolean contains(double x, double y)
    {
     return Marke.contains(x,y);
    }

    public boolean contains(double x, double y, double w, double h)
    {
     return Marke.contains(x,y,w,h);
    }

    public boolean contains(Point2D p)
    {
     return Marke.contains(p);
    }

    public boolean contains(Rectangle2D r)
    {
     return Marke.contains(r);
    }

    public Rectangle getBounds()
    {
      return Marke.getBounds();
    }

    public Rectangle2D getBounds2D()
    {
      return Marke.getBounds2D();
    }

    public PathIterator getPathIterator(AffineTransform at)
    {
      return Marke.getPathIterator(at);
    }

    public PathIterator getPathIterator(AffineTransform at, double flatness)
    {
     return Marke.getPathIterator(at,flatness);
    }

    public boolean intersects(double x, double y, double w, double h)
    {
     return Marke.intersects(x,y,w,h);
    }

    public boolean intersects(Rectangle2D r)
    {
     return Marke.intersects(r);
    }

    /**
     * The getter doubles and the setter halves: setting 0.4 stores 0.2 and returns 0.4, and the
     * constructors' 0.2 also reads back as 0.4. Neither rebuilds Marke.
     */
    public double getMarkengroesse(){return Markengroesse*2;}
    public void setMarkengroesse(double g){Markengroesse=g/2;}



  /**
   * setMarke runs last because it reads MarkenForm and Markengroesse.
   */
  public BKSMarke(Point2D.Double pt, String Beschriftung, Color Farbe,
                  BasicStroke LinienTyp, int MarkenForm, double Markengroesse)
    {  // Konstruktor fuer Linienbeschreibung im BKS
        ID = IDZaehler++;
        this.Beschriftung = Beschriftung;
        this.Farbe = Farbe;
        this.LinienTyp = LinienTyp;
        this.MarkenForm= MarkenForm;
        this.Markengroesse= Markengroesse;
        setMarke(pt);
    }
    public BKSMarke(Point2D.Double pt, String Beschriftung, Color Farbe,
                  BasicStroke LinienTyp, int MarkenForm)
    {  this(pt,Beschriftung, Farbe, LinienTyp, MarkenForm,0.2); }

    public BKSMarke(Point2D.Double pt, String Beschriftung, Color Farbe,
                  BasicStroke LinienTyp)
    {  this(pt, Beschriftung, Farbe, LinienTyp, MF_Punkt);}

    /**
     * Places the marker at the origin (0,0).
     */
    public BKSMarke(String Beschriftung, Color Farbe, BasicStroke LinienTyp)
    {  this(new Point2D.Double(), Beschriftung, Farbe, LinienTyp, MF_Punkt);}

  public BKSMarke()
  {
    this(new Point2D.Double(), "", Color.blue,new BasicStroke(), MF_Punkt );
  }

  public BKSMarke(Point2D.Double pt, String Beschriftung)
  {
    this(pt, Beschriftung, Color.blue,new BasicStroke(), MF_Punkt );
  }

  public BKSMarke(Point2D.Double pt, String Beschriftung, int MarkeForm)
  {
    this(pt, Beschriftung, Color.blue,new BasicStroke(), MarkeForm );
  }

  public BKSMarke(Point2D.Double pt, String Beschriftung, int MarkeForm, double Markengroesse)
  {
    this(pt, Beschriftung, Color.blue,new BasicStroke(), MarkeForm,Markengroesse );
  }

  public BKSMarke(Point2D.Double pt)
  {
    this(pt, "", Color.blue,new BasicStroke(), MF_Punkt );
  }

}
