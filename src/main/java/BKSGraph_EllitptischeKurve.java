/*
 * Declares an abstract graph type for an elliptic curve: subclasses hold coefficients a and b, add
 * two curve points, and build a graph of an addition. Punkt_O is read from
 * KoordinatenSystem.Fluchtpunkt at class initialisation.
 */
import java.awt.geom.Point2D;

public abstract class BKSGraph_EllitptischeKurve extends BKSGraph
{
  public static Point2D.Double Punkt_O = KoordinatenSystem.Fluchtpunkt;

  abstract public boolean setKoeff(double a, double b);
  abstract public double get_a();
  abstract public double get_b();
  abstract public double[] getKoeff();

  abstract public Point2D addPunkte(Point2D p1, Point2D p2); // Addiere Punkte auf elliptischer Kurve
  abstract public BKSGraph additionsGraph(Point2D.Double p1,Point2D.Double p2,Point2D.Double p3, int stepx, int stepy);

}
