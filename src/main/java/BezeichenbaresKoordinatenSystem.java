/*
 * Koordinatensystem, das Graphen (BKSGraph) und Marken (BKSMarke) hält, zeichnet und per Mausklick
 * auswählen läßt. Im Auswahlmodus 1 selektiert ein Klick den nächsten Graphen, im Auswahlmodus 3
 * meldet ein Klick auf den selektierten Graphen dessen nächsten Punkt an die BKSMouseListener; die
 * Marke selbst setzen die Listener.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.GeneralPath;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Collection;
import java.util.Vector;

public class BezeichenbaresKoordinatenSystem extends KoordinatenSystem{

  protected Vector Graphen = new Vector();
  protected Vector Marken  = new Vector();
  private BKSGraph selGraph = null; //selektierter Graph, wird rot gezeichnet
  private BKSMarke selMarke = null; //zuletzt gesetzte Marke
  private int Auswahlmodus = 1;     //1 = Graph selektieren, 3 = Marke setzen

  public void addBKSListener(BKSMouseListener l)   {listenerList.add(BKSMouseListener.class, l);}
  public void removeBKSListener(BKSMouseListener l){listenerList.remove(BKSMouseListener.class, l);}
  public void setAuswahlmodus(int Auswahlmodus)    {this.Auswahlmodus = Auswahlmodus;}

  //---Graphen
  public void addGraph(BKSGraph g, boolean selektieren){
    Graphen.add(g);
    if (selektieren) selGraph = g;
    repaint();
  }
  public void addGraph(GeneralPath p, boolean selektieren){addGraph(new BKSGraph(p), selektieren);}

  //der Pfad von g hat sich geändert; ein noch nicht angezeigter Graph wird eingefügt und selektiert
  public void aenderGraph(BKSGraph g){
    if (Graphen.contains(g)) repaint();
    else addGraph(g, true);
  }
  public BKSGraph holeGraph(){return selGraph;}
  public int holeGraphNr()   {return Graphen.indexOf(selGraph);}

  public void entfSelG(){
    Graphen.remove(selGraph);
    selGraph = null;
    repaint();
  }
  public void entfAlleG(){
    Graphen.clear();
    selGraph = null;
    repaint();
  }
  public boolean entfGraphen(Collection c){
    boolean entfernt = Graphen.removeAll(c);
    if (!Graphen.contains(selGraph)) selGraph = null;
    repaint();
    return entfernt;
  }

  //---Marken
  public void addMarke(BKSMarke m){addMarke(m, true);}
  public void addMarke(BKSMarke m, boolean selektieren){
    Marken.add(m);
    if (selektieren) selMarke = m;
    repaint();
  }
  //entfernt die selektierte Marke, danach ist die letzte verbliebene selektiert
  public void entfSelM(){
    Marken.remove(selMarke);
    selMarke = Marken.isEmpty() ? null : (BKSMarke) Marken.lastElement();
    repaint();
  }
  public void entfAlleM(){
    Marken.clear();
    selMarke = null;
    repaint();
  }

  //---Ereignisse; der Punkt O wird als das Objekt Fluchtpunkt selbst weitergegeben
  public void fireBKSMarkeGesetzt(MouseEvent me, Point2D.Double p){
    if (p.equals(Fluchtpunkt)) p = Fluchtpunkt;
    BKSMouseListener[] l = listenerList.getListeners(BKSMouseListener.class);
    for (int i = 0; i < l.length; i++) l[i].MarkeGesetzt(new BKSMouseEvent(this, me, p));
  }
  protected void fireBKSGraphSelektiert(MouseEvent me, Point2D.Double p){
    if (p.equals(Fluchtpunkt)) p = Fluchtpunkt;
    BKSMouseListener[] l = listenerList.getListeners(BKSMouseListener.class);
    for (int i = 0; i < l.length; i++) l[i].GraphSelektiert(new BKSMouseEvent(this, me, p));
  }

  public void paintComponent(Graphics g){
    super.paintComponent(g); //Achsen und Raster
    Graphics2D g2d = (Graphics2D) g;
    Rectangle2D sichtfeld = new Rectangle2D.Double(-x_Min, -y_Min, x_Min + x_Max, y_Min + y_Max);
    for (int i = 0; i < Graphen.size(); i++){
      BKSGraph gr = (BKSGraph) Graphen.get(i);
      g2d.setColor((gr == selGraph) ? Color.red : gr.getColor());
      g2d.setStroke(gr.getBasicStroke());
      g2d.draw(skal.createTransformedShape(ifPerspektiv(gr)));
      //die Beschriftung steht am ersten sichtbaren Punkt des Graphen; ZeichneText verändert den
      //übergebenen Punkt, deshalb eine Kopie
      if ((gr.getBeschriftung() != null) && (gr.getBeschriftung().length() > 0) && gr.setBeschriftungsPosAuto(sichtfeld))
        ZeichneText(g2d, gr.getBeschriftung(), (Point2D.Double) gr.getBeschriftungsPos().clone());
    }
    for (int i = 0; i < Marken.size(); i++){
      BKSMarke m = (BKSMarke) Marken.get(i);
      Shape s = skal.createTransformedShape(ifPerspektiv(m));
      g2d.setColor(m.getColor());
      g2d.setStroke(m.getBasicStroke());
      g2d.fill(s);
      g2d.draw(s); //Kreuze haben keine Fläche
    }
  }

  //Mausklick: Pixel über die Umkehrung von skal in Einheiten zurückrechnen
  class BKSMausListener extends MouseAdapter{
    public void mouseClicked(MouseEvent me){
      Point2D.Double p = new Point2D.Double();
      try {skal.inverseTransform(me.getPoint(), p);}
      catch (NoninvertibleTransformException e) {return;}
      double fangRadius = 10 / Streckung; //einige Pixel in Einheiten
      if (zeichnePerspektiv && (p.distance(getRealPunktFuerFluchtPunkt()) < fangRadius)) p = Fluchtpunkt;
      else p = ifInversPerspektiv(p);

      if (Auswahlmodus == 1){
        BKSGraph naechster = null;
        for (int i = 0; i < Graphen.size(); i++){
          double abstand = ((BKSGraph) Graphen.get(i)).AbstandZumGraph(p);
          if (abstand < fangRadius) {fangRadius = abstand; naechster = (BKSGraph) Graphen.get(i);}
        }
        if (naechster != null){
          selGraph = naechster;
          repaint();
          fireBKSGraphSelektiert(me, p);
        }
      }
      else if ((Auswahlmodus == 3) && (selGraph != null)){
        double[] nahe = selGraph.AbstandZumGraphUndNahesterPunkt(p);
        if (nahe[0] < fangRadius) fireBKSMarkeGesetzt(me, new Point2D.Double(nahe[1], nahe[2]));
      }
    }
  }

     //---CONSTRUCTOR
  BezeichenbaresKoordinatenSystem(int x_Min, int x_Max, int y_Min, int y_Max, int RasterModus, int BestStreckung){
    super(x_Min, x_Max, y_Min, y_Max, RasterModus, BestStreckung);
    addMouseListener(new BKSMausListener());
  }
}
