/*
 * Draws a Swing panel with a 2D coordinate system whose axes run from -x_Min to x_Max and from
 * -y_Min to y_Max in unit coordinates. The affine transform skal maps these units to pixels and
 * flips the y-axis. aendereFormat stores new bounds and sets FormatGeaendert. On the next
 * paintComponent, setFormat measures the label space, Streckung is refitted to the panel size and
 * skal is rebuilt. Only then are the axes, arrowheads, grid and optional labels drawn. Every shape
 * and text position first passes through ifPerspektiv, which, when zeichnePerspektiv is set, bends
 * it with tPHilf so that vertical lines converge on (0, y_Max).
 */
import java.awt.BasicStroke;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;

import javax.swing.JPanel;

public class KoordinatenSystem extends JPanel{
  
  //Raster Modi
  static final int KEIN_RASTER = 0;
  /**
   * Values for RasterModus; RasterZeichnen switches on them and only prints a message for any
   * other value.
   */
  static final int KURZE_TEILSTRICHE = 1;
  static final int DRUCHGEZOGENES_RASTER = 2;

  /**
   * tPHilf and transInversPerspektiv compare points with exactly this value and exchange it with
   * getRealPunktFuerFluchtPunkt, i.e. (0, y_Max), so a shape can refer to the vanishing point even
   * though it lies outside the drawn range.
   */
  public static final Point2D.Double Fluchtpunkt = new Point2D.Double(1000,1000); //diese Konstante wird als FP vorgetäuscht
  
  //DEBUG-Schalter
  final static boolean debug = false;
  private static int dbg_count = 0; //debug milestones
   
  //Die Grenzen des Koordinatensystems
  public int x_Min, x_Max, y_Min, y_Max;
  /**
   * Target pixel length of one unit; getPreferredSize multiplies the axis spans by it, and Rand is
   * half of it.
   */
  private int BestStreckung = 30; //Perfekte Stecke zwischen Markierungen auf der Achse
  
  //Grundlegende Daten
  protected AffineTransform skal = new AffineTransform(); //skaliert und transformiert die Punktkoordinaten in Jfc-Pixel                                                          //! umgedrehte y-Achse
  protected int RasterModus = KURZE_TEILSTRICHE; //Wie soll das Raster angezeigt werden? (ein Kreuz an den ganzzahligen Koordinaten ist auf jedenfall enthalten)
  protected boolean ZeichneBeschriftung = false; //Wird eine Beschriftung rund um das System gemalt?
  /**
   * When true, every shape passes through transPerspektiv before scaling, and aendereFormat
   * enlarges y_Max to make room for the vanishing point.
   */
  protected boolean zeichnePerspektiv = false; //soll affin oder perspektivisch gezeichnet werden?

  //Beschriftung des Koordinatensystems
  protected String x_Achse;
  protected String y_Achse;
  protected String Ursprung;
  protected String EineEinheit;
  /**
   * Pixels per unit; replaced on every relayout, so a value from setStreckung only lasts until the
   * next size or format change.
   */
  protected double Streckung = BestStreckung; //wie groß soll 1 in JFC-Pixel sein
  /**
   * Panel size at the last paint; a mismatch with the current size triggers the relayout.
   */
  protected double letzteHöhe; //Bezogen auf die Größe des Fensters
  protected double letzteBreite;
  /**
   * Label font, taken from the panel's font in the constructor; setFormat needs it on every
   * relayout, even with labelling off.
   */
  protected Font Schrift;

  /**
   * Gap in units between a label and its tick; setFormat converts it to pixels through Streckung.
   */
  private double abstndZmKrz   = 0.25; //Abstand Beschriftung zu Skalenstrich
  
  private int Rand = BestStreckung/2; //Abstand vom Rand des parents
  /**
   * Pixel room left below and beside the axes for the origin label when the negative extent is
   * under one unit; it enters both getPreferredSize and the fitted scale.
   */
  private int yPlatz = 0; //Platz für die Beschriftung der Y-Achse
  private int xPlatz = 0; //Platz für die Beschriftung der X-Achse
  
  //Drawing Optimierer:
  private Object AntiAlias = RenderingHints.VALUE_ANTIALIAS_ON;
  
  /**
   * Switches labelling on; ZeichneBeschriftungX builds a TextLayout from each of the four texts,
   * and setFormat measures Ursprung on every relayout once it is set, so these need real text.
   */
  public void setzeBeschriftung(String x_Achse, String y_Achse, String Ursprung, String EineEinheit){
    this.ZeichneBeschriftung = true;
    this.x_Achse = x_Achse;
    this.y_Achse = y_Achse;
    this.Ursprung = Ursprung;
    this.EineEinheit = EineEinheit;
  }

  //Beim löschen und neuzeichnen
  public void paintComponent(Graphics g){
    // Clears the panel, relayouts only when needed, then draws everything in unit coordinates
    // through ifPerspektiv and skal.
    super.paintComponent(g);
    Graphics2D g2d = (Graphics2D) g;
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    Dimension scrGroesse = this.getSize(null);
    
    g2d.clearRect(0,0,scrGroesse.width,scrGroesse.height); //damit wird die transparenz ausgeschaltet
    
    //Im widrigsten Fall muss alles noch mal gerechnet werden:
    double b = scrGroesse.getWidth();
    double h = scrGroesse.getHeight();
    // Relayout when the panel was resized or when FormatGeaendert is still set; the
    // non-short-circuit | gives the same result as || here.
    if ((letzteHöhe != scrGroesse.height)  |
        (letzteBreite != scrGroesse.width) | 
        (FormatGeaendert)){
      // Must precede the Streckung calculation, because it sets xPlatz and yPlatz, which are used
      // below.
      setFormat();
      FormatGeaendert = false;
      
      // Fits whichever dimension is tighter relative to the preferred size. Example: both spans
      // 12, Rand 15 and no label room give a preferred size of 390x390; a 500x300 panel gives
      // ratios 1.28 and 0.77, so the height wins and Streckung = (300 - 30) / 12 = 22.5.
      if ((b / getPreferredSize().getWidth()) < (h / getPreferredSize().getHeight()))
        Streckung = (1.0 * (b - (2 * Rand) - xPlatz)) / (x_Min + x_Max);             //Streckung ans fenster anpassen
      else
        Streckung = (1.0 * (h - (2 * Rand) - yPlatz)) / (y_Min + y_Max);             //Streckung ans fenster anpassen
      
      skal.setToScale(Streckung,-1*Streckung);                            //Skalieren und Y-Koordinate umdrehen.
      // The translation follows the scale, so it is in units: x = -x_Min lands at pixel Rand +
      // xPlatz, and y = y_Max lands at pixel Rand. For example, with Streckung 22.5, Rand 15,
      // xPlatz 0 and x_Min 6, the pixel is 22.5 * (-6 + 6 + 15/22.5) = 15.
      skal.translate( ((xPlatz / Streckung) + (Rand / Streckung)) + x_Min,                                                 //Koord-System in den sichtbaren Bereich schieben (und so,daß die 1. Achse angezeigt wird)
                      (-1.0) * ( (Rand / Streckung) + y_Max));// (seit der umgedrehten y-Achse -1*y)
    }
    // Stored after the check, so the next paint at the same size skips the relayout.
    letzteHöhe  = scrGroesse.height;
    letzteBreite= scrGroesse.width;
     
    GeneralPath Linien = new GeneralPath();
     //X Achse
      Linien.moveTo(-1 * x_Min, 0);
      Linien.lineTo(x_Max, 0);
    //Y Achse
      Linien.moveTo(0, -1 * y_Min);
      Linien.lineTo(0, y_Max);
    
    //Pfeile an den Achsenenden
      Linien.moveTo( (float)(x_Max - 0.5),  0.5); Linien.lineTo(x_Max, 0); Linien.lineTo((float)(x_Max - 0.5),-0.5);
      Linien.moveTo(-0.5,(float)(y_Max - 0.5)); Linien.lineTo(0,y_Max);    Linien.lineTo(0.5,(float)(y_Max - 0.5));
    g2d.setStroke(new BasicStroke(1.5f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
    g2d.draw(skal.createTransformedShape(ifPerspektiv(Linien))); //diese "permanenten" Linien müssen nicht wegtransponiert werden weil ich ihre Größe nicht von der x-Koordinate abhängig mache
    
    RasterZeichnen(g2d, skal);
    
    //wenn die Beschriftung angeschaltet ist wird das Koordinatensystem beschriftet
    if (ZeichneBeschriftung) ZeichneBeschriftungX(g2d);
  }
  
 /**
  * Minimum is a tenth of the preferred size, and the maximum equals the preferred size.
  */
 public Dimension getMinimumSize(){return new Dimension(this.getPreferredSize().width/10, this.getPreferredSize().height/10);}
 public Dimension getPreferredSize(){
   // Spans times BestStreckung, plus both margins and the label room. For example, x_Min = x_Max =
   // 6, Rand 15 and xPlatz 0 give a width of 30 * 12 + 30 = 390.
   return new Dimension((BestStreckung * (x_Min + x_Max)) + (2 * Rand) + xPlatz,
                         (BestStreckung * (y_Min + y_Max)) + (2 * Rand) + yPlatz);
  }
 public Dimension getMaximumSize(){return getPreferredSize();}
 
 //Rechnet die Raster und malt sie
 private void RasterZeichnen(Graphics2D g2d, AffineTransform skal){
   // Grid paths are built in units at every integer of the axis ranges and then go through
   // ifPerspektiv and skal like the axes.
   switch (RasterModus) {
    case KEIN_RASTER: break;
    //Teilstriche an jedem ganzzahligen Wert
    case KURZE_TEILSTRICHE: {
      // Ticks reach a quarter unit to each side of the axis.
      GeneralPath Raster = new GeneralPath();
     
      for (int i = -1 * x_Min; i <= x_Max; i++) { //x TSTRICHE
          Raster.moveTo(i, -0.25f);
          Raster.lineTo(i, 0.25f);
      }
      for (int i = -1 * y_Min; i <= y_Max; i++) { //y TSTRICHE
          Raster.moveTo(-0.25f, i);
          Raster.lineTo(0.25f,  i);
      }
      g2d.setStroke(new BasicStroke(0.5f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
      g2d.draw(skal.createTransformedShape(ifPerspektiv(Raster)));
      break;
    }
    case DRUCHGEZOGENES_RASTER: {
      // Full lines spanning the whole range in both directions.
      GeneralPath Raster = new GeneralPath();
      for (int i = -1 * x_Min; i <= x_Max; i++) { //x TSTRICHE
        Raster.moveTo(i, -y_Min);
        Raster.lineTo(i, y_Max);
      }
      for (int i = -1 * y_Min; i <= y_Max; i++) { //y TSTRICHE
        Raster.moveTo(-x_Min, i);
        Raster.lineTo(x_Max, i);
      }
      g2d.setStroke(new BasicStroke(0.5f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
      g2d.draw( skal.createTransformedShape(ifPerspektiv(Raster)) );
      break;
    }
    default: {System.out.println("RasterModus des Koordinatensystems nicht richtig gesetzt!"); break;}
   }
 }

 //Punkt in Liste mit Y-Achse auf dem Kopf
 //in einen Punkt in Jfp-Koord. umrechnen
 protected double PD(double p){return (Streckung /2) + (p * Streckung);} //Deshalb Streckungang /2 weil die Punkte die ich einsortiert habe gleich auf die Mitte des Gitterpunktes eingefügt werden,
 //und das eigentlich für den RealHack falsch ist.
   
 //Alte Beschriftung (ohne Affintransformation)
 private void ZeichneBeschriftungWA(Graphics2D g2d, AffineTransform skal){
    // Positions the labels in pixel space with PD, bypassing both skal and perspective; sizes come
    // from TextLayout bounds in the graphics' current font.
    FontRenderContext frc = g2d.getFontRenderContext();
    Font schrift = g2d.getFont();

    //BeschriftungX:
    TextLayout x = new TextLayout(x_Achse, schrift, frc);
    double abstandOben = x.getBounds().getHeight()+4;
    x.draw(g2d, (float)(PD(x_Min+x_Max) - x.getBounds().getWidth()) , (float) (PD(y_Max)+ abstandOben+ (Streckung / 2)));
    //Beschriftung Y:
    TextLayout y = new TextLayout(y_Achse, schrift, frc);
    y.draw(g2d, (float)(PD(x_Min) - y.getBounds().getWidth() - (Streckung / 2)), (float) (PD(0) + y.getBounds().getHeight()));
    //"Ursprung"
    TextLayout u = new TextLayout(Ursprung, schrift, frc);
    u.draw(g2d, (float)(PD(x_Min) - u.getBounds().getWidth() - ((Streckung / 2))), (float) (PD(y_Max) + abstandOben+ (Streckung / 2)));
    //EineEinheit
    TextLayout ee = new TextLayout(EineEinheit, schrift, frc);
    ee.draw(g2d, (float)(PD(x_Min+1) - ee.getBounds().getWidth()/2), (float) (PD(y_Max) + abstandOben+ (Streckung / 2)));
  }
  
  //einen Text genau auf einen Punkt auf dem 2d Bildschirm setzen
  protected void ZeichneText(Graphics2D g2d, Font schrift, String text, Point2D.Double Pos){
    // Uses the same route as the shapes: perspective in units, then skal, and the result is the
    // left end of the baseline. With perspective off, ifPerspektiv returns Pos itself, so
    // skal.transform overwrites the caller's point with pixel values. The font also stays set on
    // g2d afterwards.
    Point2D.Double ausPos = ifPerspektiv(Pos);
    skal.transform(ausPos,ausPos);
    g2d.setFont(schrift);
    g2d.drawString(text, (float)ausPos.x, (float)ausPos.y);
  }
  protected void ZeichneText(Graphics2D g2d, String text, Point2D.Double Pos){
    ZeichneText(g2d, Schrift, text, Pos);
  }
  
  //TextUm-System Beschriftung (ist via Affintransformation schön leicht zu berechnen)
  private void ZeichneBeschriftungX(Graphics2D g2d){
    // Text sizes are divided by Streckung so that labels can be placed in unit coordinates and
    // follow skal and perspective. For example, a 45 px wide label at Streckung 22.5 is shifted 2
    // units left of x_Max, so its right edge meets the arrow tip.
    FontRenderContext frc = g2d.getFontRenderContext();
    Font schrift = Schrift;
    TextLayout x = new TextLayout(x_Achse, schrift, frc);
    // The baseline sits one text height plus half a unit below the x-axis, since negative unit y
    // is below.
    double Xabstndunt = x.getBounds().getHeight() / Streckung + 0.5; //geht nur weil ich die PixelTransformation geändert habe
    double Xabstndrts = x.getBounds().getWidth() / Streckung; //ohne diese umrechnung über die Streckung wäre das Rechnen mit zwei Koordinatensystemen nötig
    ZeichneText(g2d, schrift, x_Achse, new Point2D.Double(x_Max - Xabstndrts ,
                                                          0 - Xabstndunt));
    //Beschriftung Y:
    TextLayout y = new TextLayout(y_Achse, schrift, frc);
    double Yabstndunt = y.getBounds().getHeight() / Streckung;
    // Right-aligned half a unit left of the y-axis, with the text top level with y_Max.
    double Yabstndrts = y.getBounds().getWidth() / Streckung + 0.5;
    ZeichneText(g2d, schrift, y_Achse, new Point2D.Double(0 - Yabstndrts ,
                                                          y_Max - Yabstndunt));
    //"Ursprung" (die 0/0 beschriftung)
    TextLayout u = new TextLayout(Ursprung, schrift, frc);
    // Ends left of the origin, with the baseline half a text height plus the gap below the x-axis.
    double Uabstndunt = u.getBounds().getHeight()/ 2 / Streckung + abstndZmKrz;
    double Uabstndrts = u.getBounds().getWidth() / Streckung + abstndZmKrz;
    ZeichneText(g2d, schrift, Ursprung, new Point2D.Double(0 - Uabstndrts,
                                                           0 - Uabstndunt));
    //EineEinheit an der x_Achse
    TextLayout ee = new TextLayout(EineEinheit, schrift, frc);
    // Centred under the tick at x = 1.
    double EEabstndunt = ee.getBounds().getHeight()/ Streckung + abstndZmKrz;
    double EEabstndrts = ee.getBounds().getWidth() / 2 / Streckung;
    ZeichneText(g2d, schrift, EineEinheit, new Point2D.Double(1 - EEabstndrts,
                                                            0 - EEabstndunt));
    //EineEinheit an der y_Achse
    TextLayout eex = new TextLayout(EineEinheit, schrift, frc);
    // Placed left of the tick at y = 1, with its baseline half a text height lower.
    double EEXabstndunt = eex.getBounds().getHeight()/ 2 / Streckung;
    double EEXabstndrts = eex.getBounds().getWidth() / Streckung +abstndZmKrz;
    ZeichneText(g2d, schrift, EineEinheit, new Point2D.Double(0 - EEXabstndrts,
                                                               1 - EEXabstndunt));
  }
  
  /**
   * Stores the bounds and marks the layout for the next paint. In perspective mode y_Max grows by
   * y_Min + y_Max: for bounds of 6 the axis then runs to 18, and tPHilf maps the old top y = 6 to
   * 18 - 144/24 = 12.
   */
  public void aendereFormat(int x_Min, int x_Max, int y_Min, int y_Max, boolean zeichnePerspektiv){
    this.x_Min = x_Min;
    this.x_Max = x_Max;
    this.y_Min = y_Min;
    this.y_Max = y_Max;
    this.zeichnePerspektiv = zeichnePerspektiv;
    if(zeichnePerspektiv) this.y_Max += (this.y_Min + this.y_Max); //dann ist nach default YMax der Flc
    
    FormatGeaendert = true;
    // The constructor's call comes before the panel is displayable and skips the repaint;
    // validate lets the parent's layout pick up the new preferred size.
    if (this.isDisplayable()) this.repaint();
    if(this.getParent() != null) this.getParent().validate();
  }
  
  //diese Funktion muss immer dann vor dem Start von paint ausgeführt
  //werden wenn das Format geändert wure.
  public boolean FormatGeaendert = true;
  /**
   * Measures Ursprung in Schrift to size xPlatz and yPlatz, replacing the constructor's values. It
   * uses the Streckung of the previous layout, because paintComponent refits the scale only after
   * this call. For example, a 20 px wide text at Streckung 30 gives xPlatz = (int)(20 + 7.5) = 27.
   * It requires non-null graphics, which holds during painting.
   */
  protected void setFormat(){
    // Ohne Beschriftung gibt es keinen Ursprungstext; der Platz aus dem Konstruktor bleibt.
    if (Ursprung == null) return;
    Graphics2D g2d = (Graphics2D) this.getGraphics();
    g2d.setFont(Schrift);
    FontRenderContext frc = g2d.getFontRenderContext();
    g2d.dispose();
    TextLayout u = new TextLayout(Ursprung, Schrift, frc);
    double uh = u.getBounds().getHeight();
    double uw = u.getBounds().getWidth();
    
    //Die Liste an die Beschrfitung anpassen
    if (y_Min < 1) yPlatz = (int)(uh + Streckung * abstndZmKrz);else yPlatz = 0;
    if (x_Min < 1) xPlatz = (int)(uw + Streckung * abstndZmKrz);else xPlatz = 0;
    
    FormatGeaendert = false;
    // Queues one more paint; since the size is unchanged and the flag is cleared, that paint does
    // not relayout again.
    repaint();
  }

  
  //Transformationen
  //transformiert für die WinDarstellung ein geom. Objekt
  //in die perspektiv. Darstellung !nach! der Skalierung
  protected GeneralPath transPerspektiv(Shape Was){
   
    
    // Builds a new path from the input shape, passing each kept point through tPHilf.
    double[] koord    = new double[6]; 
    GeneralPath Obj   = new GeneralPath();
    boolean verborgen = false;
    //Marken spechern ihre Position unabhängig vom Darstellungsformat
    //deshalb ist eine Behandlung derselben nötig
    if  (Was instanceof BKSMarke) {
      double[] testpunkt = new double[2];
      testpunkt[0]= ((BKSMarke)Was).getPosition().x; testpunkt[1] = ((BKSMarke)Was).getPosition().y;
      if ((testpunkt[0]<(- x_Min)) | (testpunkt[0]>x_Max) | (testpunkt[1]<(- y_Min)) | (testpunkt[1]>y_Max))
        if  (!((testpunkt[0]==Fluchtpunkt.x) & (testpunkt[1]==Fluchtpunkt.y))) {return Obj;}
      
      double[] hilf = tPHilf(testpunkt[0],testpunkt[1]);
      Shape x = (Shape) ((BKSMarke)Was).clone();
      ((BKSMarke)x).setMarke( new Point2D.Double(hilf[0],hilf[1]) );
      return (((BKSMarke)x).getMarke());
    } else {
      // Other shapes are read segment by segment in their own coordinates, using an identity
      // transform.
      PathIterator elemente = Was.getPathIterator(new AffineTransform()); 
     
      while( !elemente.isDone() ){
        int elementTyp = elemente.currentSegment(koord);
      
        //Punkte außerhalb des Bereichs (außer dem FP) werden übersprungen,
        //der nächste sichtbare Punkt beginnt dann einen neuen Teilpfad
        if (!((koord[0] < (- x_Min)) | (koord[0] > x_Max) | (koord[1] < (- y_Min)) | (koord[1] > y_Max))
            | ((koord[0] == Fluchtpunkt.x) & (koord[1] == Fluchtpunkt.y))) {
        
          if  (verborgen) {elementTyp = PathIterator.SEG_MOVETO; verborgen = false; }
        
          switch(elementTyp){
            case PathIterator.SEG_MOVETO: {double[] punkt = tPHilf(koord[0],koord[1]);
                                          Obj.moveTo((float)punkt[0],(float)punkt[1]); break;}
            case PathIterator.SEG_LINETO: {double[] punkt = tPHilf(koord[0],koord[1]);
                                          Obj.lineTo((float)punkt[0],(float)punkt[1]); break;} 
            case PathIterator.SEG_QUADTO: {double[] pu1   = tPHilf(koord[0],koord[1]);
                                           double[] pu2   = tPHilf(koord[2],koord[3]);
                                           Obj.quadTo(pu1[0],pu1[1],pu2[0],pu2[1]);    break; }
            case PathIterator.SEG_CUBICTO:{double[] pu1   = tPHilf(koord[0],koord[1]);
                                          double[] pu2    = tPHilf(koord[2],koord[3]);
                                          double[] pu3    = tPHilf(koord[4],koord[5]);
                                          Obj.curveTo(pu1[0],pu1[1],pu2[0],pu2[1],pu3[0],pu3[1]);    break; }
            case PathIterator.SEG_CLOSE: {Obj.closePath();break;} 
            default: {System.out.println("Gewähltest Element "+elemente.currentSegment(koord)+" nicht überprüfbar"); break;}
          }
        } else {
          verborgen = true;
        }
        elemente.next();
      }
      return Obj;
    }
  }
  
  //perspektvische Transform eines Punktes. Rotiere um den Flc.
  protected double[] tPHilf(double x, double y){
    // The exchanged point (0, y_Max) maps to itself, so the vanishing point is drawn at the top of
    // the y-axis.
    if (new Point2D.Double(x,y).equals(Fluchtpunkt)){ //wenn der Punkt dem Fluchtpunkt vortäuscht in einen Punkt auf der Y Achse umgerechnet werden
      x = getRealPunktFuerFluchtPunkt().x;
      y = getRealPunktFuerFluchtPunkt().y;
    }
    double[] neu = new double[2];
    neu[1] = y_Max - ((y_Max - y) * (y_Max - y)) / (y_Min + y_Max);
    neu[0] = -( x * (neu[1]-y_Max)/y_Max);
    return neu;
  }
  /**
   * Prints the forward result and its inverse, so both directions can be compared.
   */
  protected double[] Debug_tPHilf(double x, double y)      { double[] neu = tPHilf(x,y); System.out.println("Ursprungs Wert:    "+x+" / "+y+" ->"+neu[0]+" / "+neu[1]);
                                                                                         System.out.println("Und wieder zurück: "+transInversPerspektiv(new Point2D.Double(neu[0],neu[1])).toString());
                                                             return neu; }
  /**
   * With perspective off, these wrappers return the argument object itself, not a copy.
   */
  protected Shape  ifPerspektiv(Shape Punkt)               { if (zeichnePerspektiv)return transPerspektiv(Punkt); else return Punkt; }        //übernimmt entweder die perspektivische Transformation ifPerspektiv bzw. gibt ohne Veränderung zurück
  protected Point2D.Double ifInversPerspektiv(Point2D.Double Punkt) { if (zeichnePerspektiv)return transInversPerspektiv(Punkt); else return Punkt; }
  protected Point2D.Double ifPerspektiv     (Point2D.Double Punkt)  { if (zeichnePerspektiv)return transPerspektiv     (Punkt); else return Punkt; }
  
  /**
   * Inverts tPHilf using the square root below y_Max, then undoes the x factor. For example, (1,
   * 12) with y_Min 6 and y_Max 18 gives x = -(18 / -6) = 3 and y = 18 - sqrt(6 * 24) = 6. At y' =
   * y_Max the x formula divides by zero, and only the exact point (0, y_Max) is caught by the
   * first line.
   */
  protected Point2D.Double transInversPerspektiv(Point2D.Double Punkt){ //berechnet die Originalposition eines Punktes aus einem umgerechneten perspektivischen Punkt
    if(Punkt.equals(this.getRealPunktFuerFluchtPunkt())) return Fluchtpunkt;
    double[] np = new double[2];
    np[0] = -((Punkt.x * y_Max)/(Punkt.y - y_Max));
    np[1] = y_Max - Math.sqrt((y_Max - Punkt.y) * (y_Min+y_Max));
    return new Point2D.Double(np[0],np[1]);
  }
  protected Point2D.Double transPerspektiv(Point2D.Double Was){
    double[] hilf = tPHilf(Was.x, Was.y);
    return new Point2D.Double(hilf[0], hilf[1]);
  }


  
  //---GET und SETS
  public int getRasterModus  (){return RasterModus;}
    /**
     * Setters only store values; none of them repaints or marks the format.
     */
    public void setRasterModus (int RasterModus) {this.RasterModus = RasterModus;}
  public String getEineEinheit (){return EineEinheit;}
    public void setEineEinheit (String EineEinheit) {this.EineEinheit = EineEinheit;}
  public double getStreckung (){return Streckung;}
    public void setStreckung (double Streckung) {this.Streckung = Streckung;}
  public String getX_Achse   (){return x_Achse;}
    public void setX_Achse   (String x_Achse) {this.x_Achse = x_Achse;}
  public String getUrsprung  (){return Ursprung;}
    public void setUrsprung  (String Ursprung) {this.Ursprung = Ursprung;}
  public String getY_Achse   (){return y_Achse;}
    public void setY_Achse   (String y_Achse) {this.y_Achse = y_Achse;}
  public boolean getZeichneBeschriftung (){return this.ZeichneBeschriftung;}
    public void setZeichneBeschriftung (boolean ZB) {this.ZeichneBeschriftung = ZB;}
    
   /**
    * Returns a new point on each call, following the current y_Max, which includes the perspective
    * enlargement.
    */
   public Point2D.Double getRealPunktFuerFluchtPunkt(){return new Point2D.Double(0,y_Max);} //gibt einen Punkt zurück, der auf der Y-Achse liegt
                                                                                             //und das Fluchtpunktera darstellt (da dieses nicht darstellbar ist)
  
     //---CONSTRUCTOR
  KoordinatenSystem(int x_Min, int x_Max, int y_Min, int y_Max){
    //Formatierung
    aendereFormat(x_Min, x_Max,y_Min,y_Max, zeichnePerspektiv);
    //Vordefinierte Fonts
    Schrift = this.getFont();
    //Platz für Raumbeschriftung
    if (y_Min < 1) yPlatz += BestStreckung;
    // Initial label room of one BestStreckung per side whose negative extent is under one unit;
    // setFormat replaces it at the first relayout.
    if (x_Min < 1) xPlatz += BestStreckung;
  }
  /**
   * Runs the four-argument constructor first, so its label room uses the default BestStreckung of
   * 30; the scale, Streckung and Rand then follow the given value.
   */
  KoordinatenSystem(int x_Min, int x_Max, int y_Min, int y_Max, int RasterModus, int BestStreckung){
    this(x_Min, x_Max,y_Min,y_Max);
    this.RasterModus = RasterModus;
    this.BestStreckung = BestStreckung;
    this.Streckung = BestStreckung;
    this.Rand = BestStreckung / 2;
  }
 
}
