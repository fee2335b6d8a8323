/*
 * Wraps a GeneralPath as a drawable line with a label, colour and stroke, and forwards every Shape
 * method to that path. setPoint2D rebuilds the path as a polyline. AbstandZumGraph walks the path
 * segments, keeps the smallest distance to a given point, and writes that segment's end points
 * into a caller-supplied array. AbstandZumGraphUndNahesterPunkt then lets nahesterPunkt pick the
 * nearer of those two end points. Every constructor passes through the three-argument one, which
 * draws an ID from a static counter.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.CubicCurve2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.QuadCurve2D;
import java.awt.geom.Rectangle2D;

public class BKSGraph implements Shape, Cloneable
{
  private static final boolean debug = false;
  /**
   * Set once from IDZaehler during construction; clone copies it unchanged, because super.clone
   * copies fields.
   */
  private int ID;
  private static int IDZaehler=1000;
  
  /**
   * Shared by reference: setGeneralPath and the GeneralPath constructor store the given object
   * without copying it.
   */
  public GeneralPath Pfad = new GeneralPath();
  public String Beschriftung;
  public Color Farbe;
  public BasicStroke LinienTyp;

  /**
   * Stays null until setBeschriftungsPos or a successful setBeschriftungsPosAuto assigns it.
   */
  public Point2D.Double BeschriftungsPos;

public GeneralPath getGeneralPath(){
 return Pfad;
}
public Color getColor(){
 return Farbe;
}

public String getBeschriftung(){
 return Beschriftung;
}

public Point2D.Double getBeschriftungsPos(){
 return  BeschriftungsPos;
}
public BasicStroke getBasicStroke(){
 return LinienTyp;
}

public void setGeneralPath(GeneralPath p2d){
 Pfad = p2d;
}
/**
 * Needs at least one point, because element 0 is read unconditionally. Coordinates are narrowed to
 * float; for example, three points give one moveTo followed by two lineTo calls.
 */
public void setPoint2D(Point2D[] punkt2d)
{ // Uebergabe der Koordinaten
  Pfad.reset();

  Pfad.moveTo((float)punkt2d[0].getX(),(float)punkt2d[0].getY());

  if(punkt2d.length>1)
  {
    for(int i=1;i<punkt2d.length;i++)
    {
      Pfad.lineTo((float)punkt2d[i].getX(),(float)punkt2d[i].getY());
    }
  }
}

public void setColor(Color c)
{ // Manuelles verändern der Farbe
  Farbe = c;
}

public void setBeschriftung(String lBeschriftung)
{ // Manuelles verändern der Beschriftung
  Beschriftung = lBeschriftung;
}

public void setBeschriftungsPos(double chX, double chY){
BeschriftungsPos = new Point2D.Double(chX, chY);
}

/**
 * Checks the first coordinate pair of each segment, which is a control point for curve segments.
 * It stops at the first pair inside sichtfeld; on false, BeschriftungsPos keeps its old value.
 */
public boolean setBeschriftungsPosAuto(Rectangle2D sichtfeld){ // Suche ersten Pfadpunkt innerhalb des Sichtfelds
 if(Pfad == null) return false;
 double[] koord = new double[6];
 PathIterator pi = Pfad.getPathIterator(new AffineTransform());
 while (!pi.isDone()){
   pi.currentSegment(koord);
   if(sichtfeld.contains(koord[0],koord[1])){
     BeschriftungsPos = new Point2D.Double(koord[0],koord[1]);
     return true;
    }
  pi.next();
 }
 return false;
}
public void setBasicStroke(BasicStroke stk){
 LinienTyp = stk;
}



/**
 * Same distance, with the segment end points discarded into a scratch array.
 */
protected double AbstandZumGraph(Point2D.Double punkt2d)
{
  return AbstandZumGraph(punkt2d, new double[4]);
}

/**
 * Returns {distance, x, y}, where x and y are the nearer end point of the closest segment, not its
 * foot point. Example: segment (0,0)-(10,0) and point (7,3) give distance 3; the end point
 * distances are √58 and √18, so the point is (10,0).
 */
public double[] AbstandZumGraphUndNahesterPunkt(Point2D.Double punkt)
{
  double[] ergebnis=new double[4];
  double abstand = AbstandZumGraph(punkt, ergebnis);
  double[] nahesterP = nahesterPunkt(ergebnis[0],ergebnis[1],ergebnis[2],ergebnis[3], punkt.x, punkt.y);
  return new double[]{abstand, nahesterP[0], nahesterP[1]};
}
/**
 * On return, ergebnis holds x1,y1,x2,y2 of the best segment found so far; it is left untouched
 * when no segment improves on the start value.
 */
protected double AbstandZumGraph(Point2D.Double punkt2d, double[] ergebnis)
{ // Berechne Abstand zwischen Graph und Punkt
  //Uebergabe der vier Koordinaten
  double[] punkt = new double[6];
  // Infinity lets the first candidate always win; a path without segments returns infinity, and
  // ergebnis keeps its zeros.
  double rueckabstand = Double.POSITIVE_INFINITY;
  Point2D.Double altpunkt = null;
  PathIterator pi = Pfad.getPathIterator(new AffineTransform());
  while (!pi.isDone())
  {
    // currentSegment fills two values for MOVETO and LINETO, four for QUADTO and six for CUBICTO;
    // the last pair is the segment's end point.
    switch(pi.currentSegment(punkt))
    {
      case PathIterator.SEG_CUBICTO:
        if(new CubicCurve2D.Double(altpunkt.x,altpunkt.y,
                                   punkt[0],punkt[1],punkt[2],punkt[3],punkt[4],punkt[5]).contains(punkt2d.x,punkt2d.y))
                                   return 0;
        break;
      case PathIterator.SEG_MOVETO:
        // altpunkt is the start point that the following segment measures from.
        altpunkt=new Point2D.Double(punkt[0], punkt[1]);
        // A lone start point counts as a candidate too; both ends of ergebnis are set to it.
        if(punkt2d.distance(altpunkt.x,altpunkt.y)<rueckabstand)
        {
          //Abstand zwischen Punkt und aktuelles Segment < Abstand zwischen Punkt und einem der vorherigen Segmente
          rueckabstand = punkt2d.distance(altpunkt.x,altpunkt.y);
          ergebnis[0]=altpunkt.x;
          ergebnis[1]=altpunkt.y;
          ergebnis[2]=altpunkt.x;
          ergebnis[3]=altpunkt.y;
        }
        break;
      case PathIterator.SEG_LINETO:
        // berechne neuen Abstand zwischen Punkt und Linie
        if(altpunkt!=null && Line2D.ptSegDist(altpunkt.x,altpunkt.y,punkt[0],punkt[1],punkt2d.x,punkt2d.y)<rueckabstand)
        {
          rueckabstand = Line2D.ptSegDist(altpunkt.x,altpunkt.y,punkt[0],punkt[1],punkt2d.x,punkt2d.y);
          ergebnis[0]=altpunkt.x;
          ergebnis[1]=altpunkt.y;
          ergebnis[2]=punkt[0];
          ergebnis[3]=punkt[1];
        }
        // Advances the start point so the next segment begins where this one ended.
        altpunkt=new Point2D.Double(punkt[0], punkt[1]);
        break;
      case PathIterator.SEG_QUADTO:
        // Quadkurve nur grob ueber das Rechteck der Kontrollkoordinaten pruefen
        if(new QuadCurve2D.Double(altpunkt.x,altpunkt.y,punkt[0],punkt[1],punkt[2],punkt[3]).getBounds2D().contains(punkt2d.x,punkt2d.y))
          return 0;
        // For a quadratic segment, the end point is the second pair, punkt[2] and punkt[3].
        altpunkt=new Point2D.Double(punkt[2], punkt[3]);
        break;
      case PathIterator.SEG_CLOSE:
        break;
      default:
        // Unhandled segment types are reported on the console and skipped.
        System.out.println("Gewähltest Element "+pi.currentSegment(punkt) +" nicht überprüfbar");
    }
    pi.next();
  }
  return rueckabstand;
}

/**
 * On equal distances the first point is returned, because the test is <=.
 */
protected double[] nahesterPunkt(double x1, double y1, double x2, double y2, double px, double py)
{
  if (Point2D.distance(x1,y1,px,py)<=Point2D.distance(x2,y2,px,py))
  {
    return new double[]{x1,y1};
  }
  else
  {
    return new double[]{x2,y2};
  }
}


/**
 * super.clone copies fields shallowly; only Pfad gets its own copy, while the label, colour,
 * stroke and BeschriftungsPos stay shared with the original.
 */
public Object clone()
{
 BKSGraph c = null;
 try {c = (BKSGraph) super.clone();}
 catch ( CloneNotSupportedException e)
 { System.out.println("Clonen nicht erfolgreich "+e);}

  c.Pfad = (GeneralPath) this.Pfad.clone();

  return c;
}


    /**
     * All Shape methods delegate to Pfad, so a replaced path changes hit testing, bounds and
     * drawing at once.
     */
    public boolean contains(double x, double y)
    {
     return Pfad.contains(x,y);
    }

    public boolean contains(double x, double y, double w, double h)
    {
     return Pfad.contains(x,y,w,h);
    }

    public boolean contains(Point2D p)
    {
     return Pfad.contains(p);
    }

    public boolean contains(Rectangle2D r)
    {
     return Pfad.contains(r);
    }

    public Rectangle getBounds()
    {
      return Pfad.getBounds();
    }

    public Rectangle2D getBounds2D()
    {
      return Pfad.getBounds2D();
    }

    public PathIterator getPathIterator(AffineTransform at)
    {
      return Pfad.getPathIterator(at);
    }

    public PathIterator getPathIterator(AffineTransform at, double flatness)
    {
     return Pfad.getPathIterator(at,flatness);
    }

    public boolean intersects(double x, double y, double w, double h)
    {
     return Pfad.intersects(x,y,w,h);
    }

    public boolean intersects(Rectangle2D r)
    {
     return Pfad.intersects(r);
    }

  /**
   * Runs the ID assignment first, then replaces the default empty path with gp itself.
   */
  public BKSGraph(GeneralPath gp, String Beschriftung, Color Farbe, BasicStroke LinienTyp)
    {  // Konstruktor fuer Linienbeschreibung im BKS
       this(Beschriftung, Farbe, LinienTyp);
       this.Pfad=gp;
    }

    public BKSGraph(String Beschriftung, Color Farbe, BasicStroke LinienTyp)
    {  // Konstruktor fuer Linienbeschreibung im BKS
        // Post-increment gives 1000 to the first graph and 1001 to the next; the counter is
        // separate from BKSMarke's.
        ID = IDZaehler++;
        this.Beschriftung = Beschriftung;
        this.Farbe = Farbe;
        this.LinienTyp = LinienTyp;
    }

  /**
   * Defaults to an empty label, black, a default BasicStroke and an empty path.
   */
  public BKSGraph()
  {
    this("", Color.black,new BasicStroke() );
  }
  public BKSGraph(GeneralPath gp)
  {
    this(gp, "", Color.black,new BasicStroke() );
  }

}
