import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.util.Stack;

/**
 * Diese Klasse beschreibt eine elliptische Kurve y^2 = x^3 + ax + b über den reellen Zahlen.<br>
 * <ul>
 *   <li> Fähigkeit, die Kurve als Pfad zu zeichnen</li>
 *   <li> Fähigkeit, Punkte zu addieren und die Addition zu zeichnen</li>
 * </ul>
 */
public class Elliptkurve_ueber_R extends BKSGraph_EllitptischeKurve
{
  public static final boolean debug = false;            // für Debugausgaben

  public double a,b;                 // Koeffizienten bei y^2 = x^3 + ax + b
  public boolean korrKoeff;         // sind die Koeffizienten zulässig
  public double hoheAufl_ab = 0.5;
  private double aufloesung=1;
  private double von;   // linke Grenze des gezeichneten x-Bereichs
  private double bis;   // rechte Grenze des gezeichneten x-Bereichs

  /**
   * Setzt die Koeffizienten und berechnet bei zulässigen Werten den Pfad neu.
   * @param _a Koeffizient von x
   * @param _b Absolutglied
   * @return Wahr, wenn zulässige Koeffizienten gesetzt wurden.
   */
  public boolean setKoeff(double _a, double _b)
  {
    a=_a;
    b=_b;
    // The discriminant is tested with an exact double comparison, so only an exactly zero value
    // rejects the coefficients.
    korrKoeff = 4*Math.pow(a,3) + 27*Math.pow(b,2) != 0;
    if (korrKoeff)
    {
      Pfad = getGeneralPath( von, bis, aufloesung );          //GeneralPath setzen
    }
    else Pfad.reset();
    return(korrKoeff);
  }
  /**
   * gibt die Koeffizienten zurück (<tt>a</tt> und <tt>b</tt>)
   */
  public double[] getKoeff()
  {
    double[] prefs = {a,b};
    return prefs;
  }

  /**
   * Legt den x-Bereich und die Auflösung fest, die beim nächsten Berechnen des Pfades benutzt werden.
   * @param _von linke Grenze
   * @param _bis rechte Grenze
   * @param _aufloesung Schritte pro Längeneinheit
   */
  public void setBereich(double _von, double _bis, double _aufloesung )
  {
    von=_von;
    bis=_bis;
    aufloesung=_aufloesung;
  }

  /**
   * @return der zuletzt berechnete Graph
   */
  public GeneralPath getGeneralPath()
  {
    return( Pfad );
  }

  /**
   * Berechnet den Pfad der Kurve im Bereich von <tt>_von</tt> bis <tt>_bis</tt>.<br>
   * Die obere Hälfte jedes Zweigs wird vorwärts gezeichnet, die untere wird auf einem Stack gemerkt
   * und danach rückwärts gezeichnet.
   * @param _von linke Grenze
   * @param _bis rechte Grenze
   * @param _aufloesung Schritte pro Längeneinheit
   */
  public GeneralPath getGeneralPath( double _von, double _bis, double _aufloesung )
  {
    double nextx, schrittweite;
    Stack vergangenerBereich = new Stack();
    Point2D.Double p;                   // Speicher

    Pfad.reset();                       // wg. Erneuerung des Pfades
    if (korrKoeff == false ) return( Pfad );
    aufloesung = _aufloesung;

    nextx=_von;
    while (nextx<=_bis) // in aufsteigender x-Richtung iterieren
    {
      schrittweite = 1/aufloesung;
      if (IstInDef(nextx) == false)    // Funktion noch nicht erreicht
      {
        // The search first steps coarsely, then backs off one step and searches again with a finer
        // step, so the curve start is located more precisely.
        while ( !IstInDef(nextx) & nextx<=_bis)
          nextx+=schrittweite;
        nextx-=schrittweite;
        schrittweite = getSchrittweite(hoheAufl_ab);
        while ( !IstInDef(nextx) & nextx<=_bis)
          nextx+=schrittweite;  // erste Stelle mit feinerer Schrittweite suchen, die in {IR} liegt
        if (IstInDef(nextx) & nextx<=_bis)
        {
          double nextxPrime = f(nextx);
          // The stack holds the lower half in reverse. It is popped after the upper half has been
          // drawn, so the outline forms one continuous line.
          vergangenerBereich.push( new Point2D.Double(nextx, nextxPrime));
          vergangenerBereich.push( new Point2D.Double(nextx, 0));
        }
      }
      if (IstInDef(nextx) & nextx<=_bis) // initialer graphischer Startpunkt
      {
        double lastxPrime = f(nextx);
        Pfad.moveTo( (float) nextx,  (float)lastxPrime );
        vergangenerBereich.push( new Point2D.Double(nextx, -lastxPrime));
        nextx += getSchrittweite(lastxPrime);
      }
      while (IstInDef(nextx) & nextx<=_bis)
      {
        double nextxPrime = f(nextx);
        vergangenerBereich.push(new Point2D.Double(nextx, -nextxPrime));
        Pfad.lineTo((float)nextx, (float)nextxPrime);
        schrittweite = getSchrittweite(nextxPrime);
        // Before leaving the domain, the step is reduced so the branch ends close to the zero of
        // x^3+ax+b.
        if ( !IstInDef(nextx+schrittweite) ) schrittweite = getSchrittweite( hoheAufl_ab );
        nextx += schrittweite;
      }    // Grenze erreicht!!

      if ( !vergangenerBereich.isEmpty() )
      {
        // At the right border the branch is not closed. The path jumps to the mirrored last point
        // instead of passing through the x axis.
        if ( (nextx<=_bis)==false )  // rechter Rand erreicht: Zweig bleibt offen
        {
          p = (Point2D.Double) vergangenerBereich.pop();
          Pfad.moveTo( (float) p.x,  (float) p.y );
        }
        else                         // Zweig schließt sich an der x-Achse
        {
          p = (Point2D.Double) vergangenerBereich.peek();
          Pfad.lineTo( (float) p.x,  0.0F );
        }
      }
      while ( !vergangenerBereich.isEmpty() )
      {
         p = (Point2D.Double) vergangenerBereich.pop();
         Pfad.lineTo( (float) p.x,  (float) p.y );
      }
    }  // end for x
    // Punkt_O is added as a pure moveTo, so it appears in the path without a connecting line.
    Pfad.moveTo( (float)Punkt_O.x, (float)Punkt_O.y);
    return( Pfad );
  }

  /**
   * Addiert die beiden übergebenen Punkte p und q und gibt den resultierenden Punkt zurück.<br>
   * Dabei wird nicht geprüft, ob die Punkte auf der Kurve liegen. Der Punkt Punkt_O ist das
   * neutrale Element der Addition.<br>
   * Ist die Gerade durch p und q parallel zur y-Achse, wird Punkt_O zurückgegeben.
   */
  public Point2D addPunkte(Point2D p, Point2D q)
  {
    double s=0;                         // Steigung
    double rx, ry;                            // Ergebnis der Addition, wird immer Element der Kurve sein, mit Ausnahme von Punkt_O
    double px = p.getX(), py = p.getY(), qx = q.getX(), qy = q.getY();

    if ( p.equals( BKSGraph_EllitptischeKurve.Punkt_O ) ) return( q );
    if ( q.equals( BKSGraph_EllitptischeKurve.Punkt_O ) ) return( p );
    if ( p.equals( q ) == false )
    {
      // With px equal to qx the secant is vertical, so the sum is Punkt_O.
      if (px-qx == 0) return( BKSGraph_EllitptischeKurve.Punkt_O);
      else s = (py-qy) / (px-qx);                          // Steigung der Sekante
    }
    else
    {
      if (py==0) return( BKSGraph_EllitptischeKurve.Punkt_O);
      else s = (3*Math.pow(px,2) + a) / (2*py);   // Steigung der Tangente
    }
    rx = -px - qx + Math.pow(s,2);  // das ganze Ergebnis einmal am Funktionsgraphen gespiegelt
    ry= - py + s*(px-rx);        // man muß das Ergebnis noch am x-Achse spiegeln
    return( new Point2D.Double( rx, ry ) );
  }

  /**
   * Liefert einen Graphen, der die Addition von p und q mit dem Ergebnis r veranschaulicht.<br>
   * Ist r der Punkt Punkt_O, wird eine senkrechte Linie durch p von <tt>-bis</tt> bis <tt>z</tt> gezeichnet,
   * sonst die Gerade durch p und q bis zum Spiegelpunkt von r und dann zu r.
   */
  public BKSGraph additionsGraph(Point2D.Double p, Point2D.Double q, Point2D.Double r, int bis, int z)
  {
    GeneralPath gp = new GeneralPath();
    if ( r.equals( BKSGraph_EllitptischeKurve.Punkt_O ) )
    {
      gp.moveTo( (float) p.x, -bis );
      gp.lineTo( (float) p.x, z );
      return( new BKSGraph( gp ) );
    }

    gp.moveTo( (float) p.x, (float) p.y );
    gp.lineTo( (float) q.x, (float) q.y );
    // The line runs to the third intersection point (r.x, -r.y) and is then reflected down to r.
    gp.lineTo( (float) r.x, (float) -r.y );
    gp.lineTo( (float) r.x, (float) r.y );
    return( new BKSGraph( gp ) );
  }

  /**
   * @return <tt>true</tt>, wenn x^3 + ax + b nicht negativ ist, der Wert also in {IR} liegt
   */
  private boolean IstInDef( double x )
  {
    return ( (Math.pow(x,3) + a*x + b) >= 0 );
  }

  /**
   * Berechnet die Wurzel aus x^3 + ax + b, also den nicht negativen zu x gehörigen y-Wert.
   */
  private double f(double x)
  {
    return( Math.sqrt( Math.pow(x,3) + a*x + b) );
  }

  /**
   * Bei kleinem Wert der Funktion wird ein kleinerer Wert zurückgegeben. Das liegt daran, daß der
   * Graph dort steiler verläuft und eine kleinere Schrittweite nötig ist!
   */
  private double getSchrittweite(double y)
  {
    // Near the x axis the step shrinks to a tenth. With aufloesung=1 it is 0.1 instead of 1.
    return( (y<=hoheAufl_ab) ? 1/ (10*aufloesung) : 1/ (aufloesung) );
  }

////////////////////////  Anfang allgemeine Aufrufe für Eigenschaften ///////////////////////
   public double get_a(){return( a );}
   public double get_b(){return( b );}
  /**
   * Setzt den x-Bereich und die Auflösung und legt danach die Kurve mit den Koeffizienten an.
   */
  Elliptkurve_ueber_R(double _a, double _b, double _von, double _bis, double _aufloesung)
  {
    setBereich(_von, _bis, _aufloesung  );      // Standard-Intervall
    setKoeff(_a, _b);
  }

  Elliptkurve_ueber_R(double _a, double _b)
  {
    // With the default range 0..0 only x=0 is sampled until setBereich is called.
    this(_a, _b, 0,0,1);
  }

  Elliptkurve_ueber_R()
  {
    // The default curve y^2 = x^3 + 4x - 1 has a nonzero discriminant and is therefore valid.
    this(4,-1);
  }

}
