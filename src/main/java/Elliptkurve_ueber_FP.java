import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

/**
 * Diese Klasse repräsentiert eine elliptische Kurve über dem endlichen Körper
 * mit <tt>bisPrim</tt> vielen Elementen (<tt>bisPrim</tt> muß eine Primzahl sein).<br>
 * Ein Formelgraph wird nicht benutzt, sondern nur einzelne Punkte, die Lösungen der elliptischen Kurvengleichung sind.
 */
public class Elliptkurve_ueber_FP extends BKSGraph_EllitptischeKurve
{
  /**
   * Debug output is switched on here, so every construction prints Punkt_O to standard output.
   */
  protected static final boolean debug=true;
  protected int a, b;                           // Koeffizienten bei y^2 = x^3 + ax + b
  protected boolean korrParam;
  protected moduloArithmetik ma = new moduloArithmetik(1);
  protected int bisPrim;                        // Anzahl der Elemente des endlichen Körpers; Werte von 0 bis bisPrim-1 in x&y-Richtung
  protected int[][] elemente;                      // zweidimensionales Array, enthält alle Paare (x|y) von ganzen Zahlen, die Lösung der Gleichung sind
  protected int anzElemente = 0;

  /**
   * Mittels dieser Methode wird der endliche Körper der Kurve festgelegt.<br>
   * Die Arithmetik rechnet danach modulo <tt>bisPrim</tt>.
   * @param bisPrim Anzahl der Elemente des endlichen Körpers
   */
  public void setBereich(int bisPrim)
  {
    this.bisPrim = bisPrim;
    ma.setDivisor(bisPrim);
  }

  /**
   * setzt die Koeffizienten der elliptischen Kurve, also a und b für die Gleichung y^2 = x^3 + ax + b.<br>
   * Beide müssen zwischen 0 und bisPrim-1 liegen, und 4a^3 + 27b^2 darf modulo bisPrim nicht 0 sein.
   * @param a Koeffizient von x in der Gleichung
   * @param b Absolutglied in der Gleichung
   * @return wahr, wenn ein korrekter Koeffizient übergeben wurde und somit der Graph gezeichnet werden kann
   */
  @Override
  public boolean setKoeff(double a, double b)
  {
     return this.setKoeff( (int)a, (int)b );
  }
  public boolean setKoeff(int a, int b)
  {
    this.a = a;
    this.b = b;
    // Coefficients outside 0..bisPrim-1 are rejected before any modular arithmetic is done with
    // them.
    if ((a>=0 ) & (a< bisPrim) &
        ((b>=0 ) & (b< bisPrim)))
    {
      // The curve is valid only if the discriminant 4a^3 + 27b^2 is not 0 modulo bisPrim. For
      // example, a=0 and b=0 give 0 and are rejected.
      korrParam = ma.betrag( 4*ma.potenz(a,3) + 27*ma.potenz(b,2) ) != 0;
      if (korrParam)
      {
        // The points are recomputed only for valid coefficients. An invalid call leaves elemente
        // null, anzElemente 0 and the path containing nothing.
        elemente = berechnePunkte(bisPrim);     // Array setzen
        Pfad = getGeneralPath();          //GeneralPath setzen (nur zum Vergleichen oder zum bequemen Zeichnen)
      }
      else
      {
        elemente = null;
        anzElemente = 0;
        Pfad.reset();
      }
    }
    else
    {
      elemente = null;
      anzElemente = 0;
      Pfad.reset();
      korrParam = false;
    }
    return korrParam;
  }

  protected int[][] berechnePunkte(int bis)
  {
    // The array is sized for 2*bis rows. A curve over F_p has at most 2p affine points (two y
    // values per x), so the writes below stay in bounds.
    bis += bis;
    elemente = new int[bis][2];
    int tmp;
    anzElemente = 0;
    // The loop bound bis/2 is the original bisPrim again, so x and y both run over 0..bisPrim-1.
    for (int j=0; j<bis/2; j++)         // durchiterieren aller y-Werte
    {
      // j^2 is computed once per y value and compared against x^3 + ax + b for every x, which
      // costs bisPrim^2 evaluations in total.
      tmp = ma.prod( j, j );
      for (int i=0; i<bis/2; i++)       // durchiterieren aller x-Werte
        if ( tmp ==  ma.sum( ma.potenz(i,3), ma.prod(a,i), b)  )
        {
          elemente[anzElemente][0] = i;      // gefunden
          elemente[anzElemente][1] = j;      // gefunden
          // anzElemente counts only the filled rows. Rows at or beyond it stay zero and must not
          // be read as points.
          anzElemente++;
        }
    }
    return elemente;
  }

  /**
   * Berechnet die Wurzel aus x^3 + ax + b.
   */
  private double f(int x)
  {
    return Math.sqrt( ma.potenz(x,3) + a*x + b);
  }

  /**
   * gibt die Parameter der Kurve zurück; also <tt>a</tt> und <tt>b</tt>
   * im Feld <tt>prefs</tt>
   */
  @Override
  public double[] getKoeff()
  {
    double[] prefs = { a, b };
    return prefs;
  }

  /**
   * Liefert einen Pfad mit einer Marke an jedem Punkt der Kurve und an Punkt_O.
   */
  public GeneralPath getGeneralPath()
  {

    Pfad.reset();
    // The marks are added only when the curve is valid and the points exist. Punkt_O is always
    // appended, so even an invalid curve yields one mark.
    if ( korrParam & elemente==null == false )
    {
       for (int i=0; i<anzElemente; i++)
       {
         Pfad.append( new BKSMarke( new Point2D.Double( elemente[i][0],elemente[i][1])), false);
       }
    }
    Pfad.append(new BKSMarke(BKSGraph_EllitptischeKurve.Punkt_O), false);
    return( Pfad );
  }

  /**
   * Addiert die beiden übergebenen Punkte p und q und gibt den resultierenden Punkt zurück.<br>
   * Dabei wird nicht geprüft, ob die Punkte auf der Kurve liegen. Der Punkt Punkt_O ist das
   * neutrale Element der Addition.<br>
   * Ist die Gerade durch p und q parallel zur y-Achse, wird Punkt_O zurückgegeben.
   */
  @Override
  public Point2D addPunkte(Point2D p, Point2D q)
  {
    int s=0;                         // Steigung
    int rx, ry;                      // Ergebnis der Addition, wird immer Element der Kurve sein, mit Ausnahme von Punkt_O
    int px = (int) p.getX(), py = (int) p.getY(), qx = (int) q.getX(), qy = (int) q.getY();

    // Punkt_O is the neutral element, so it is checked before the coordinates are used.
    if ( p.equals( BKSGraph_EllitptischeKurve.Punkt_O ) ) return( q );
    if ( q.equals( BKSGraph_EllitptischeKurve.Punkt_O ) ) return( p );
    if ( p.equals( q ) == false )
    {  // p und q sind nicht gleich
      // Equal x values with different points mean q = -p, so the sum is Punkt_O.
      if ( ma.diff(px,qx) == 0 )  // x-Werte sind gleich, also ist die Parallele zur y-Achse durch die zwei Punkte; schneidet Kurve nicht
        return( Punkt_O );
      else
        s = ma.quot(    ma.diff(py,qy) , ma.diff(px,qx)   );
                                                // Steigung der Sekante
    }
    else                                         // p und q sind identische Punkte
    {
      // A tangent at y=0 is vertical, so doubling such a point gives Punkt_O and no division by
      // 2*py is attempted.
      if ( py==0 ) return( Punkt_O ); // Parallele zur y-Achse durch den Punkt; schneidet Kurve nicht
      // s = (3*px^2 + a) / (2*py);             // Steigung der Tangente
      s = ma.quot( ma.sum(ma.prod(3,ma.potenz(px,2)), a),   ma.prod(2,py)    );
    }

    // This is the third intersection point: rx = s^2 - px - qx modulo bisPrim.
    rx = ma.sum(-px,-qx, ma.potenz(s,2));
    // The y value is reflected in the same step: ry = s*(px - rx) - py, so the result is already
    // the sum and not the third intersection.
    ry = ma.sum(-py, ma.prod(s, ma.diff(px,rx) ));

    return( new Point2D.Double( rx, ry ) );
  }

  /**
   * Liefert einen Graphen, der die Addition von p und q mit dem Ergebnis r veranschaulicht:
   * die modulo bisPrim fortgesetzte Gerade durch p und q und die Verbindung zum Ergebnis r.
   */
  @Override
  public BKSGraph additionsGraph(Point2D.Double p, Point2D.Double q, Point2D.Double r, int bis, int z)
  {
    int betrag;
    int s;                         // Steigung
    int px = (int) p.x, py = (int) p.y, qx = (int) q.x, qy = (int) q.y;

    GeneralPath gp = new GeneralPath();
    gp.reset();
    // If either operand is Punkt_O, only the straight segment from p to q is drawn.
    if ( p.equals( BKSGraph_EllitptischeKurve.Punkt_O ) | q.equals( BKSGraph_EllitptischeKurve.Punkt_O) )
    {
      gp.moveTo( (float) p.x, (float) p.y );
      gp.lineTo( (float) q.x, (float) q.y );
      return ( new BKSGraph( gp ) );
    }
    if (r.equals(BKSGraph_EllitptischeKurve.Punkt_O))
    {
      gp.moveTo( (float) p.x, (float) p.y );
      gp.lineTo( (float) q.x, (float) q.y );
      // When the sum is Punkt_O, the line returns to p's x at r's y, which marks the vertical
      // line.
      gp.lineTo( (float) p.x, (float) r.y );
      return ( new BKSGraph( gp ) );
    }
    if ( p.equals( q ) ) // p und q sind identische Punkte
    {
      // s = (3*px^2 + a) / (2*py);             // Steigung der Tangente
      s = ma.quot( ma.sum(ma.prod(3,ma.potenz(px,2)), a),   ma.prod(2,py)    );
    }
    else
    {
      s = ma.quot(    ma.diff(py,qy) , ma.diff(px,qx)   );
                                                         // Steigung der Sekante
    }

    // The drawn line is aimed at the reflected point (r.x, bisPrim - r.y), reduced by betrag.
    betrag = ma.betrag( bisPrim-(int) r.y );
    GeneralPath tmp =linieDurchp1p2p3( p.x, p.y, q.x, q.y, r.x, betrag, 1, s);
    tmp.moveTo( (float) r.x, betrag ); tmp.lineTo( (float) r.x, (float) r.y );
    return ( new BKSGraph( tmp ) );
  }

  public double[] AbstandZumGraphUndNahesterPunkt( Point2D.Double p )
  {
    int[] tmp ={0};
    double ergebnis[] = new double[3];
    ergebnis[0] = AbstandZumGraph(p, tmp);
    // This reads the row whose index AbstandZumGraph stored. For Punkt_O that index stays 0, and
    // the coordinates are then overwritten below. An invalid curve has no rows.
    if (elemente != null) { ergebnis[1] = elemente[tmp[0]][0]; ergebnis[2] = elemente[tmp[0]][1]; }
    System.out.println("Punkt:"+p);
    if ( p.equals( BKSGraph_EllitptischeKurve.Punkt_O ) )
    {
      ergebnis[1] = (int) BKSGraph_EllitptischeKurve.Punkt_O.x;
      ergebnis[2] = (int) BKSGraph_EllitptischeKurve.Punkt_O.y;
      System.out.println("Punkt O gewählt!! Abstand: ");
    }
    return(ergebnis);
  }

  /**
   * Berechnet den Abstand von p zum nächstgelegenen Punkt der Kurve; dessen Index wird in
   * <tt>elementNr[0]</tt> abgelegt. Für Punkt_O ist der Abstand immer 0.
   */
  public double AbstandZumGraph( Point2D.Double p, int[] elementNr)
  {
    double v = Double.POSITIVE_INFINITY;
    if ( p.equals( BKSGraph_EllitptischeKurve.Punkt_O ) )
    {
      return(0);
    }
    for (int i=0; i<anzElemente; i++)
    {
      // The comparison is strict, so among points at equal distance the one with the lowest index
      // is kept.
      if ( Point2D.distance(elemente[i][0], elemente[i][1], p.x, p.y) < v )
      {
        v = Point2D.distance(elemente[i][0], elemente[i][1], p.x, p.y);
        elementNr[0] = i;
      }
    }
    return(v);
  }

  /**
   * Diese Methode fragt durch Probedivision ab, ob die übergebene int-Zahl prim ist.
   */
  public static boolean istPrim( int n )
  {
    if (n<2) return(false);
    if (n==2) return(true);
    // Testing up to sqrt(n)+1 is enough. The extra +1 also covers float rounding of the square
    // root.
    int max = (int) Math.sqrt(n) +1;
    for (int i=2; i<=max; i++)
      if (n%i==0)
        return(false);
    return(true);
  }

  /**
   * Zeichnet die Gerade durch p1 mit der Steigung zuwachs/schrittweiteX. Verläßt sie den Bereich,
   * wird sie modulo bisPrim fortgesetzt, bis p2 und p3 erreicht sind (höchstens 2*bisPrim Durchläufe).
   */
  private GeneralPath linieDurchp1p2p3(double p1x, double p1y, double p2x, double p2y, double p3x,
                                                double p3y, double schrittweiteX, double zuwachs)
  {
    int p2erreicht=0, p3erreicht=0;
    double xstart=p1x, ystart=p1y;
    GeneralPath durchPunkte = new GeneralPath();
    durchPunkte.reset();
    double m = zuwachs/schrittweiteX;
    double b = p1y - m * p1x;
    double durchlauf = 0;
    // The loop is capped at 2*bisPrim passes, so it ends even if p2 or p3 is never hit exactly.
    while ((p2erreicht==0 || p3erreicht==0) && durchlauf < 2*bisPrim)
    {
      durchlauf++;
      if ((int) (m*p2x + b) == (int) p2y)
        p2erreicht=1;
      if ((int) (m*p3x + b) == (int) p3y)
        p3erreicht=1;
      if (m >= 0)
      {
        // Each branch picks whichever boundary of the ma.x/ma.y window the line meets first, so
        // only the visible segment is drawn.
        if (ma.y_Min + (m * -ma.x_Min + b) > ma.x_Min + (-ma.y_Min-b) / m)
          durchPunkte.moveTo(-ma.x_Min, (float) (m * -ma.x_Min + b));
        else durchPunkte.moveTo((float) ((-ma.y_Min-b) / m), -ma.y_Min);
        if (ma.y_Max - (m * ma.x_Max + b) < ma.x_Max - (ma.y_Max-b) / m)
          durchPunkte.lineTo(ma.x_Max, (float) (m * ma.x_Max + b));
        else durchPunkte.lineTo((float) ((ma.y_Max-b) / m), ma.y_Max);
      }
      else
      {
        if (ma.y_Min + (m * ma.x_Max + b) > ma.x_Max - (-ma.y_Min-b) / m)
          durchPunkte.moveTo(ma.x_Max, (float) (m * ma.x_Max + b));
        else durchPunkte.moveTo((float) ((-ma.y_Min-b) / m), -ma.y_Min);
        if (ma.y_Max - (m * -ma.x_Min + b) > ma.x_Min + (ma.y_Max-b) / m)
          durchPunkte.lineTo(-ma.x_Min, (float) (m * -ma.x_Min + b));
        else durchPunkte.lineTo((float) ((ma.y_Max-b) / m), ma.y_Max);
      }
      // bis zum Rand weiterlaufen und dann modulo bisPrim wieder hineinholen
      while (ystart<=ma.y_Max && ystart >= -ma.y_Min && zuwachs!=0)
      {
        ystart = ystart + zuwachs;
        System.out.println(ystart);
        xstart++;
      }
      // Reducing the exit point modulo bisPrim wraps the line back into the field, and the
      // y-intercept is recomputed from the wrapped point.
      xstart=ma.betrag((int) xstart);
      ystart=ma.betrag((int) ystart);
      b=ystart-m*xstart;
      System.out.println("Y-AchsenAbschnitt: "+b);
      System.out.println("Zuwachs:: "+zuwachs);
    }
    return(durchPunkte);
  }

  public double get_a()
  {
    return ( a );
  }

  public double get_b()
  {
    return( b );
  }

  /** Ist bisPrim nicht prim, bleibt die Kurve ungültig (<tt>korrParam</tt> ist dann falsch). */
  Elliptkurve_ueber_FP(int a, int b, int bisPrim)
  {
    // This is an assignment, not a comparison. For a non-prime bisPrim, korrParam becomes false
    // and neither the range nor the coefficients are set.
    if (korrParam = istPrim(bisPrim) )
    {
      setBereich(bisPrim);
      korrParam = setKoeff(a, b);
    }
    if (debug) System.out.println("Punkt O ist: "+Punkt_O);
  }

}
