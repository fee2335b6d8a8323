/*
 * Paints a circle of text entries with a red hand and red text at the current arrow position,
 * beside a label that shows or clears a wait message. All painting, including the overridden
 * repaint and validate, redraws the whole dial into a new offscreen image and then copies it to
 * the screen.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;

public class warteUhr extends Panel {
    private boolean first = true;
    /**
     * Side length of the preferred size; the minimum size uses half of it, so 50 gives 50x50 and
     * 25x25.
     */
    public int groesse = 50;
    private Dimension mom_gr;
    private Point mitte;
    private String m_FontName = "TimesRoman";
    private int m_NumSize = 16;
    private Image dbImage = null;
    private Graphics dbGraphics;
    public Label bwl;
    private Font font;
    public String[] zahlen = {
	    "*", "*", "*", "*", "*", "*", "*", "*", "*", "*", "*", "*"};
    private int PfeilPos = 0; //PfeilPos % zahlen.length

  // Draws the dial into an offscreen image, the entry at PfeilPos in red with a hand pointing to it
  private synchronized void vorZeichnen(Graphics g) {
    dbImage = createImage(this.size().width, this.size().height);
    dbGraphics = dbImage.getGraphics();

    moduloArithmetik ma = new moduloArithmetik(zahlen.length);

    mom_gr  = getSize();
    mitte   = new Point(mom_gr.width/2, mom_gr.height/2);
    // The radius is the shorter side divided by 2.5, so a 50x40 panel gives 16, which leaves room
    // for the text around the circle.
    int radius = (mom_gr.width>mom_gr.height) ? (int)(mom_gr.height/2.5) : (int)(mom_gr.width/2.5);
    for(int i=0; i<zahlen.length;i++) {
        // Entry 0 sits at the top and the entries run clockwise, because the y offset from cos is
        // subtracted; twelve entries are 30 degrees apart.
        double winkel = (2*Math.PI / zahlen.length) * i;
        int xs = getFontMetrics(font).stringWidth(zahlen[i]) / 2;
        int ys = getFontMetrics(font).getHeight()/2;
        Point pp  = new Point((int)(Math.sin(winkel) * radius),
                              (int)(Math.cos(winkel) * radius));
        if (i==ma.betrag(PfeilPos)){
          Color ms = dbGraphics.getColor();
          dbGraphics.setColor(Color.red);
          dbGraphics.drawLine(mitte.x, mitte.y,
                              mitte.x + (int)(Math.sin(winkel)*(radius*0.75)),
                              mitte.y - (int)(Math.cos(winkel)*(radius*0.75)));
          dbGraphics.drawString(zahlen[i],
                             mitte.x + pp.x - xs,
                             mitte.y - (pp.y - ys));
          dbGraphics.setColor(ms);
        } else {
          dbGraphics.drawString(zahlen[i],
                             mitte.x + pp.x - xs,
                             mitte.y - (pp.y - ys));
        }
      }
      dbGraphics.dispose();
      g.drawImage(dbImage, 0, 0, this);
  }


  public  void update(Graphics g) {
    vorZeichnen(g);
  }

  public void paint(Graphics g) {
    vorZeichnen(g);
  }

  /**
   * Draws at once with the component's own graphics instead of scheduling an update.
   */
  public void repaint() {
    Graphics g = getGraphics();
    vorZeichnen(g);
    g.dispose();
  }
  public void validate() {
    Graphics g = getGraphics();
    vorZeichnen(g);
    g.dispose();
  }


  public void next() {
    // The position has no bound here and may pass the entry count or go negative; drawing compares
    // each entry index against ma.betrag of it.
    PfeilPos++;
    repaint();
  }

  public void prev() {
      PfeilPos--;
      repaint();
  }

  public void switchBW() {
        if (bwl.getText().equals(""))
          bwl.setText("Bitte warten ...");
        else
          bwl.setText(""); 
  }

  public void setBW(boolean onoff) {
      if (onoff)
          bwl.setText("Bitte warten ...");
      else
          bwl.setText("");
  }


  public Dimension getPreferredSize() {
            return new Dimension(groesse,groesse);
  }

  public Dimension getMinimumSize()  {
        return new Dimension(groesse/2, groesse/2);
  }

  public int getPfeilPos() {
    return PfeilPos;
  }
  public void setPfeilPos(int pf) {
    PfeilPos = pf;
  repaint();
  }


     warteUhr() {
      mom_gr = size();
      // The blank text of spaces gives the label an initial width before any message is set.
      bwl = new Label("                 ");
      add(bwl);

      font = new Font(m_FontName, Font.BOLD, m_NumSize);
      setFont(font);

    }
}
