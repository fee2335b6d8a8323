/*
 * Samples the parabola f(x) = a·x² + b at evenly spaced x, either as a point array or as a
 * polyline path; each call replaces the stored result.
 */
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

public class TestDaten {
    private Point2D[] p2;
    private double a, b;
    private GeneralPath pf;

    /**
     * Builds num points starting at sv, stepping by disc. For a=1, b=0, sv=0, disc=1 and num=3,
     * the points are (0,0), (1,1) and (2,4).
     */
    public Point2D[] holeP2Array(double sv, double disc, int num) {
        p2 = new Point2D.Double[num];
        double i = sv;
        for (int k = 0;k<num;k++) {
            p2[k] = new Point2D.Double(i, f(i));
            i+=disc;
        }
        return p2;
    }

    /**
     * Moves to the first sample, then draws lines to the next num-1, in float precision. A num of
     * 0 or 1 still gives just the starting point.
     */
    public GeneralPath holePfad(double sv, double disc, int num) {
        pf = new GeneralPath();
        double i = sv;
        pf.moveTo((float)i, (float)f(i));
        i+=disc;
        for (int k = 1;k<num;k++) {
            pf.lineTo((float)i, (float)f(i));
            i+=disc;
        }
        return pf;
    }

    private double f(double x) {
        return a * Math.pow(x, 2) + b;
    }

    public static void main(String arg[]) {
    }

    TestDaten(double pa, double pb) {
        a=pa;
        b=pb;
    }
}
