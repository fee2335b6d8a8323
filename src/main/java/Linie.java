import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

/**
 * A straight segment from (ax, ay) to (bx, by). Both holePfad methods narrow the coordinates to
 * float.
 */
public class Linie {
		private Point2D[] p2;			// Punkt-Array-Darstellung der Linie
		private double ax, ay, bx, by;	// double Darstellung der Linie
		private GeneralPath pf;			// Pfad für den Graph

	// Der Punkte-Pfad wird geladen.
	public GeneralPath holePfad() {
		// Each call creates a new path and overwrites pf.
		pf = new GeneralPath();
		pf.moveTo( (float)ax, (float)ay );
		pf.lineTo( (float)bx, (float)by );
		
		return pf;
	}
	
		// Pfad aus den übergebenen Koordinaten erzeugen
	public GeneralPath holePfad(double a, double b, double c, double d) {
		pf = new GeneralPath();
		pf.moveTo( (float)a, (float)b );
		pf.lineTo( (float)c, (float)d );
		
		return pf;
	}
	
	public static void main(String args[]) {
	}
	
	Linie(double x1, double y1, double x2, double y2) {
		ax=x1;
		bx=x2;
		ay=y1;
		by=y2;
	}
	Linie(Point2D.Double a, Point2D.Double b) {
		this(a.x, a.y, b.x, b.y);
	}
}
