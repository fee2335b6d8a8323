/*
 * Panel for entering a point by whole-number x and y and placing it on the selected graph.
 * psButtonListener reads both fields when the button is pressed or Enter is hit in either field.
 * It then looks up the nearest graph point and hands it to bks.fireBKSMarkeGesetzt. It acts only
 * on curves of type Elliptkurve_ueber_FP and reports failures in tutPB.Status.
 */
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

class PunktSetzer extends JPanel {
    Point2D.Double letzterPunkt;
    fixLab aktPkt_t;
    fixLab trenner;

    WholeNumberField Pkt_x, Pkt_y;
    
    JButton setPunkt;
    private double Markengroesse;

    PunktSetzer parent;

    tut tutPB;

    PunktSetzer(tut ptutTut) {
        super();
        aktPkt_t = new fixLab("neuer Punkt P:");
        trenner = new fixLab(" / ");
        Pkt_x = new WholeNumberField(0, 3);
        Pkt_y = new WholeNumberField(0, 3);
        
        setPunkt = new JButton("setzen");
        // Inside the listener, this is the listener itself, so the panel is kept here to serve as
        // the source of the MouseEvent the listener builds.
        parent = this;
        
        Markengroesse = 0.2;
        
        tutPB = ptutTut;

        setBorder(Konstanten.RahmenMitAbstand);

        JPanel mulHilf = new JPanel();
        mulHilf.setLayout(new FlowLayout());
        mulHilf.add(Pkt_x);
        mulHilf.add(trenner);
        mulHilf.add(Pkt_y);
        
        //Listenerfuer Buttons
        psButtonListener pBL = new psButtonListener();
        setPunkt.addActionListener(pBL);
        Pkt_x.addActionListener(pBL);
        Pkt_y.addActionListener(pBL);

        // Constraints are registered with gbl.setConstraints before each add, which stores a copy,
        // so the one object c can be changed for the next cell.
        GridBagConstraints c = new GridBagConstraints();
        GridBagLayout gbl;
        gbl = new GridBagLayout();
        setLayout(gbl);

        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1.0;
        c.weighty = 1.0;

        //erste Zeile vom Feld
        c.gridx = 0;
        c.gridy = 0;
        gbl.setConstraints(aktPkt_t, c);
        add(aktPkt_t);
        c.gridx = 1;
        c.gridy = 0;
        gbl.setConstraints(mulHilf, c);
        add(mulHilf);
        c.gridx = 2;
        c.gridy = 0;
        gbl.setConstraints(setPunkt, c);
        add(setPunkt);
    }

    class pbButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
           if (tutPB.ec instanceof Elliptkurve_ueber_FP) {
                if (tutPB.bks.holeGraphNr() != -1) {
                    Point2D.Double MausKlick = new Point2D.Double(Pkt_x.getValue(), Pkt_y.getValue());
                    double Punkte[] = tutPB.bks.holeGraph().AbstandZumGraphUndNahesterPunkt(MausKlick);
                    if (Punkte[0] < 0.01) { //Eine Naeherungsschwelle von 1E-2 ist okay...
                        MausKlick = new Point2D.Double(Punkte[1], Punkte[2]);
                        MouseEvent me = new MouseEvent(parent, e.getID(), new Date().getTime(), 0, 0, 0, 0, false);
                        tutPB.bks.fireBKSMarkeGesetzt(me, MausKlick);
                    }
                    else {
        	            Toolkit.getDefaultToolkit().beep();
            	        tutPB.Status.setText("Kein Punkt an angegebener Position");
            	    }
                }    
           }
           else {
               Toolkit.getDefaultToolkit().beep();
               tutPB.Status.setText("Diese Funktionen stehen nur f\u00fcr Kuven " +
			                        "\u00fcber Zp zur Verf\u00fcgung");
           }
        }
    }

    /**
     * Acts only when a graph is selected (holeGraphNr not -1); otherwise it does nothing. The
     * result of AbstandZumGraphUndNahesterPunkt is used as the distance followed by the x and y of
     * the nearest point. Below 0.01 the typed point is replaced by that nearest point. Example:
     * typed 3 / 6 with nearest point (3.0, 6.0) at distance 0 is fired; at distance 0.5 the user
     * gets a beep and "Kein Punkt an angegebener Position".
     */
    class psButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
           if (tutPB.ec instanceof Elliptkurve_ueber_FP) {
                if (tutPB.bks.holeGraphNr() != -1) {
                    Point2D.Double MausKlick = new Point2D.Double(Pkt_x.getValue(), Pkt_y.getValue());
                    double Punkte[] = tutPB.bks.holeGraph().AbstandZumGraphUndNahesterPunkt(MausKlick);
                    if (Punkte[0] < 0.01) { //Eine Naeherungsschwelle von 1E-2 ist okay...
                        MausKlick = new Point2D.Double(Punkte[1], Punkte[2]);
                        // The MouseEvent carries zero coordinates, modifiers and click count, and
                        // takes its id from the action event. The snapped point itself is passed
                        // separately as MausKlick.
                        MouseEvent me = new MouseEvent(parent, e.getID(), new Date().getTime(), 0, 0, 0, 0, false);
                        tutPB.bks.fireBKSMarkeGesetzt(me, MausKlick);
                    }
                    else {
        	            Toolkit.getDefaultToolkit().beep();
            	        tutPB.Status.setText("Kein Punkt an angegebener Position");
            	    }
                }    
           }
           else {
               Toolkit.getDefaultToolkit().beep();
               tutPB.Status.setText("Diese Funktionen stehen nur f\u00fcr Kuven " +
			                        "\u00fcber Zp zur Verf\u00fcgung");
           }
        }
    }

    /**
     * Unlike PunktBerechner.fixLab, both minimum and preferred size come from a plain JLabel
     * showing t, so the label is sized to the text it was built with.
     */
    public static class fixLab extends JLabel {
        public Dimension getMinimumSize() {

          return new JLabel(t).getPreferredSize();
        }

        public Dimension getPreferredSize() {

          return new JLabel(t).getPreferredSize();
        }

        String t;

        fixLab(String pt) {

          super(pt);
          t = pt;
        }

        fixLab(String pt, boolean b) {

          super("");
          t = pt;
        }

        fixLab(String pt, int a) {

          super(pt, a);
          t = pt;
        }
    }

}
