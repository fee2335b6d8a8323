/*
 * Swing panel for a curve point P. It shows the point last marked, finds its order by repeated
 * addition through tutPB.ec, and multiplies it by a typed whole number. MarkeGesetzt is the entry
 * point: it stores the point in letzterPunkt, redraws the marks and calls calcOrd. The two buttons
 * rerun calcOrd or calcMult through pbButtonListener. Both computations share letzterPunkt, draw
 * their results as marks on tutPB.bks, and run only when the curve is an Elliptkurve_ueber_FP.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Point2D;

import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

class PunktBerechner extends JPanel implements BKSMouseListener {
    /**
     * Set by the last MarkeGesetzt and null until then; a null point makes calcOrd report 1 and
     * calcMult beep.
     */
    Point2D.Double letzterPunkt;
    fixLab aktPkt_t, aktPkt_w;
    fixLab ordPkt_t, ordPkt_w;
    fixLab mulPkt_t, mulPkt_w;
    WholeNumberField mulPkt_in;

    JButton ordBerech, mulBerech;
    private double Markengroesse;

    ButtonModel bm; 

    tut tutPB;

    /**
     * Counts how many copies of P sum to KoordinatenSystem.Fluchtpunkt and marks each multiple in
     * green. The test compares references, so the loop ends only when addPunkte returns that very
     * object. Example: if 2P is already that object, the loop is skipped and 2 is shown. If 2P
     * differs but 3P matches, the loop runs once and 3 is shown.
     */
    protected void calcOrd() {
        int ord = 2;
        if ((letzterPunkt == KoordinatenSystem.Fluchtpunkt) ||
            (letzterPunkt == null)) {
            ord = 1;
        } else {
            Point2D.Double hilP;
            hilP = (Point2D.Double)tutPB.ec.addPunkte(letzterPunkt, letzterPunkt);
            tutPB.bks.addMarke(new BKSMarke(hilP, "", Color.green, tutPB.LinienTyp, BKSMarke.MF_Kreuz, Markengroesse), false);
            while (hilP != KoordinatenSystem.Fluchtpunkt) {
                hilP = (Point2D.Double)tutPB.ec.addPunkte(letzterPunkt, hilP);
                tutPB.bks.addMarke(new BKSMarke(hilP, "", Color.green, tutPB.LinienTyp, BKSMarke.MF_Kreuz, Markengroesse), false);
                ord++;
            }
        }
        ordPkt_w.setText("" + ord);
    }

    /**
     * Reads n, then adds P to the running sum n-1 times, so n=3 goes P, 2P, 3P and n=1 gives P
     * itself. The result is shown as text, or as "O" when it is the Fluchtpunkt object, and is
     * then marked in red.
     */
    protected void calcMult() {
        int n;
        try {
            n = Integer.parseInt(mulPkt_in.getText());
        } catch(Exception except) {
            Toolkit.getDefaultToolkit().beep();
            mulPkt_in.setText("Fehler");
            return;
        }
        if ((letzterPunkt == null) || (n==0)) {
            Toolkit.getDefaultToolkit().beep();
            return;
        }
        Point2D.Double hilP = letzterPunkt;
        for (int k=1;k<n;k++)
            hilP =(Point2D.Double)tutPB.ec.addPunkte(letzterPunkt, hilP);
        if (hilP ==
            KoordinatenSystem.Fluchtpunkt) //Ueberlauf(schon frueher wollte/sollte es sein)
            mulPkt_w.setText("O");
        else    
            mulPkt_w.setText(tut.P2DtoString(hilP, 0));
        tutPB.bks.addMarke(new BKSMarke(hilP, "", Color.red, tutPB.LinienTyp, BKSMarke.MF_Kreuz, Markengroesse), false);
    }
//GraphSelektiert wird von BKS beim Selektieren des Graphen ausgeloest
    public void GraphSelektiert(BKSMouseEvent e) {
    }

    /**
     * Called with the point chosen on the coordinate system. Old marks are removed first, so only
     * the new point (blue) and the multiples that calcOrd adds stay visible.
     */
    public void MarkeGesetzt(BKSMouseEvent e) {
        tutPB.bks.entfAlleM();
        letzterPunkt = (Point2D.Double)e.getPoint2D();
        aktPkt_w.setText(tut.P2DtoString(letzterPunkt, 0));
        tutPB.bks.addMarke(new BKSMarke(letzterPunkt, "", Color.blue, tutPB.LinienTyp, BKSMarke.MF_Kreuz, Markengroesse), false);
        if (tutPB.ec instanceof Elliptkurve_ueber_FP)
            calcOrd();
    }

    PunktBerechner(tut ptutTut) {
        super();
        aktPkt_t = new fixLab("akt. Punkt P:");
        // The boolean constructor starts the label empty but keeps the placeholder in fixLab.t, so
        // its minimum size follows the placeholder before any point is shown.
        aktPkt_w = new fixLab("xxx.xxxxx / xxx.xxxxx", true);
        ordPkt_t = new fixLab("Ordnung von P:");
        ordPkt_w = new fixLab("yyy", true);
        mulPkt_t = new fixLab("x P = ");
        mulPkt_w = new fixLab("zzz.zzzzz / zzz.zzzz", true);
        mulPkt_in = new WholeNumberField(0, 3);
        ordBerech = new JButton("berechnen");
        mulBerech = new JButton("berechnen");
        Markengroesse = 0.2;
        
        tutPB = ptutTut;

        setBorder(Konstanten.RahmenMitAbstand);

        JPanel mulHilf = new JPanel();
        mulHilf.setLayout(new FlowLayout());
        mulHilf.add(mulPkt_in);
        mulHilf.add(mulPkt_t);
        
        //Listenerfuer Buttons
        pbButtonListener pBL = new pbButtonListener();
        ordBerech.addActionListener(pBL);
        mulBerech.addActionListener(pBL);
        mulPkt_in.addActionListener(pBL);
        mulPkt_in.setActionCommand(mulBerech.getActionCommand());

        // Lays out three rows: the point; the order with its button; and the multiplier input with
        // its result and button. The buttons sit in column 3, and because one constraints object
        // is reused, each add sets both gridx and gridy.
        GridBagConstraints c = new GridBagConstraints();
        setLayout(new GridBagLayout());

        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1.0;
        c.weighty = 1.0;

        //erste Zeile vom Feld
        c.gridx = 0;
        c.gridy = 0;
        add(aktPkt_t, c);
        c.gridx = 1;
        c.gridy = 0;
        add(aktPkt_w, c);

        //zweite Zeile
        c.gridx = 0;
        c.gridy = 1;
        c.weightx = 1.0;
        add(ordPkt_t, c);
        c.gridx = 1;
        c.gridy = 1;
        add(ordPkt_w, c);
        c.gridx = 3;
        c.gridy = 1;
        add(ordBerech, c);
        
        //dritte Zeile
        c.gridx = 0;
        c.gridy = 2;
        add(mulHilf, c);
        c.gridx = 1;
        c.gridy = 2;
        add(mulPkt_w, c);
        c.gridx = 3;
        c.gridy = 2;
        add(mulBerech, c);
    }

    class cl implements ActionListener {
        public void actionPerformed(ActionEvent ce) {
             System.out.println("Action performed: "
                 + ((JCheckBox )ce.getSource()).getText());
             System.out.println("                  "
                 + ((JCheckBox )ce.getSource()).getModel().isArmed());
             System.out.println("                  "
                 + ((JCheckBox )ce.getSource()).getModel().isPressed());
        }
    }

    /**
     * Shared by both buttons; the event source picks the computation. Curves that are not
     * Elliptkurve_ueber_FP only get a beep and a status message.
     */
    class pbButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
           if (tutPB.ec instanceof Elliptkurve_ueber_FP) {
                if (e.getSource() == ordBerech)
                    calcOrd();
                else
                    if ((e.getSource() == mulBerech) || (e.getSource() == mulPkt_in))
                        calcMult();
           }
           else {
               Toolkit.getDefaultToolkit().beep();
               tutPB.Status.setText("Diese Funktionen stehen nur f\u00fcr Kuven " +
			                        "\u00fcber Zp zur Verf\u00fcgung");
           }
        }
    }

    /**
     * t keeps the constructor text even when the label starts empty. The minimum size is that of a
     * plain JLabel showing t, while the preferred size is always 50 by 10 whatever the text.
     */
    public static class fixLab extends JLabel {
        public Dimension getMinimumSize() {

          return new JLabel(t).getPreferredSize();
        }

        public Dimension getPreferredSize() {

          return new Dimension(50, 10);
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

        /**
         * The int goes to JLabel as the horizontal alignment.
         */
        fixLab(String pt, int a) {

          super(pt, a);
          t = pt;
        }
    }

}
