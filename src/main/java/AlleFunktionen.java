/*
 * Shows an interactive panel for elliptic curves y^2 = x^3 + ax + b, either over the reals or over
 * a prime field Fp, drawn in a labelled coordinate system. The constructor sets a BorderLayout and
 * then runs init, which builds the coordinate system, the current curve ec, the control buttons,
 * the coefficient sliders and a text log. The inner listeners share the fields ec, Zahlenraum,
 * MarkKlickZaehler and BzKoDiSys: slider moves redefine ec, selecting a graph makes it the new ec,
 * and two clicks in marking mode add the points P and Q on ec and draw the helper lines for P + Q.
 * Switching the number field clears all graphs and marks and replaces ec with a new curve for that
 * field.
 */
import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;


public class AlleFunktionen extends JPanel {
	
	/**
	 * Values for Zahlenraum that pick the number field: R for the real numbers, FP for a prime
	 * field.
	 */
	private final static int R = 1;
	private final static int FP = 2;

	
	private AlleFunktionen HilfThis = this;
	
	// counts the points clicked so far for the current addition P + Q
	private int MarkKlickZaehler = 0;
	
	/**
	 * First clicked point P, kept between the first and second click so the second click can add Q
	 * to it.
	 */
	private Point2D.Double HilfP = null;
	
	private int Zahlenraum = FP;
	/**
	 * Prime modulus of the field; the FP axes run from 0 to this value, so x_MaxFP and y_MaxFP
	 * must change along with it.
	 */
	private int FPueber = 23;
	private boolean zeichnePerspektiv = false;
	
	
	
	private JButton BT_G_Hinzu;
	private JButton BT_G_Entf;
	private JButton BT_M_AllEntf;
	private JButton BT_M_Entf;
	private JButton BT_Debug1;
	private JButton BT_Debug2;
	
	private JRadioButton RBT_Sel;	
	private JRadioButton RBT_Mark;
	private JRadioButton RBT_R;
	private JRadioButton RBT_FP;
	private JRadioButton RBT_aff;
	private JRadioButton RBT_pers;
	
	private ButtonGroup EditModus;
	private ButtonGroup ZahlenRaum;
	private ButtonGroup Darstell;
	
	private Parameter Param;
	
	private JLabel Status;
	private JLabel FP_mitP;
	
	private EK_Status StTxt;
	
	private TextAusgabe TextAus;
	
	private WertZuweiser FP_gr;
	
	
	private BezeichenbaresKoordinatenSystem BzKoDiSys;	
	private BKSGraph_EllitptischeKurve ec;
	
	
	/**
	 * x_MinR is passed negated to the real curve's setBereich, so the real curve is given -6 and 4
	 * as its x bounds.
	 */
	private int x_MinR = 6;
	private int x_MaxR = 4;
	private int y_MinR = 6;
	private int y_MaxR = 6;
	
	private int x_MinFP = 0;
	/**
	 * Captures FPueber at construction; the FP_Wert handler updates both maxima whenever a new
	 * prime is accepted.
	 */
	private int x_MaxFP = FPueber;
	private int y_MinFP = 0;
	private int y_MaxFP = FPueber;
	
	

	private final float LinienDicke = 1.5f;
	private final Color HilflinienFarbe = Color.blue;
		
	private final BasicStroke LinienTyp =  
										new BasicStroke(LinienDicke,
												   		BasicStroke.CAP_ROUND,
												   		BasicStroke.JOIN_ROUND);


														

		
	/**
	 * Needs the BorderLayout from the constructor, because the three parts are added with the
	 * BorderLayout names North, Center and South.
	 */
	public void init() {
		
		CompoundBorder UmRamBorder = 
			BorderFactory.createCompoundBorder(
											   BorderFactory.createEtchedBorder(),
											   BorderFactory.createEmptyBorder(5,5,5,5));

		
		if (Zahlenraum == FP)
			BzKoDiSys = new BezeichenbaresKoordinatenSystem(x_MinFP,x_MaxFP,y_MinFP,
													  		y_MaxFP,KoordinatenSystem.DRUCHGEZOGENES_RASTER,20);
		else
			BzKoDiSys = new BezeichenbaresKoordinatenSystem(x_MinR,x_MaxR,y_MinR,
													  		y_MaxR,KoordinatenSystem.DRUCHGEZOGENES_RASTER,35);
		BzKoDiSys.setzeBeschriftung("x","f(x)","(0/0)","1");
		BzKoDiSys.addBKSListener(new MarkerListener());
		BzKoDiSys.setBorder(BorderFactory.createEtchedBorder());

		
		// Over Fp the starting curve takes a = 1, b = 1 and modulus 23; over R it gets its x range
		// and 10.0 as the third setBereich argument.
		if (Zahlenraum == FP)
			ec = new Elliptkurve_ueber_FP(1,1,FPueber);
		else {
			ec = new Elliptkurve_ueber_R();
			((Elliptkurve_ueber_R)ec).setBereich(-x_MinR,x_MaxR,1.0/0.1);
		} 
		ec.setKoeff(15,15);
		ec.setBasicStroke(LinienTyp);
													  			
		
		// GridLayout with a nonzero row count ignores the column count, so the twelve components
		// below fill 2 rows of 6: row one holds R, Sel, aff, Neuer Graph, Graph entfernen and
		// Debug1, row two holds the Fp panel, Mark, pers and the remaining three buttons.
		JPanel BT_Panel = new JPanel(new GridLayout(2,5,5,5));
		BT_Panel.setBorder(UmRamBorder);
		
		ZahlenRaumListener ZahlRauListener = new ZahlenRaumListener();
		RBT_R   = new JRadioButton("über R");
		RBT_R.setMnemonic('r');
		RBT_R.setActionCommand("R");
		RBT_R.addActionListener(ZahlRauListener);
		
		JPanel ZahlenRaum_JPInJP = new JPanel();
	    ZahlenRaum_JPInJP.setLayout(new BorderLayout());
				
		RBT_FP = new JRadioButton("über Fp");
		RBT_FP.setSelected(true);
		RBT_FP.setMnemonic('f');
		RBT_FP.setActionCommand("FP");
		RBT_FP.addActionListener(ZahlRauListener);
		// The value field gets the shared ZahlenRaumListener and the command name that the
		// listener's FP_Wert branch tests, so confirming a new modulus goes through the same
		// field-change code as the radio buttons.
		FP_gr = new WertZuweiser(ZahlRauListener,
								"FP_Wert" ,
							   	 Konstanten.OKButtonIcon() ,
							   	 "Wert für P eingeben und bestätigen");
		FP_gr.setInt(FPueber);
		FP_mitP = new JLabel("mit P = ");
		FP_mitP.setHorizontalAlignment(JLabel.RIGHT);

		ZahlenRaum_JPInJP.add(RBT_FP,BorderLayout.WEST);
		ZahlenRaum_JPInJP.add(FP_mitP,BorderLayout.CENTER);
		ZahlenRaum_JPInJP.add(FP_gr,BorderLayout.EAST);
		
		// Makes R and Fp mutually exclusive; EditModus and Darstell do the same for their pairs.
		ZahlenRaum = new ButtonGroup();
		ZahlenRaum.add(RBT_R);
		ZahlenRaum.add(RBT_FP);
		
						
		RBT_Sel   = new JRadioButton("Graphen selektieren");
		RBT_Sel.setSelected(true);
		RBT_Sel.setMnemonic('s');
		RBT_Sel.setActionCommand("Sel");
		RBT_Sel.addActionListener(new EditModusListener());					   
		RBT_Mark = new JRadioButton("Punke setzen");
		RBT_Mark.setMnemonic('p');
		RBT_Mark.setActionCommand("Mark");
		RBT_Mark.addActionListener(new EditModusListener());

		EditModus = new ButtonGroup();
		EditModus.add(RBT_Sel);
		EditModus.add(RBT_Mark);
		
		RBT_aff  = new JRadioButton("affin");
		RBT_aff.setSelected(true);
		RBT_aff.setMnemonic('a');
		RBT_aff.setActionCommand("aff");
		RBT_aff.addActionListener(new DarstellListener());
		RBT_pers  = new JRadioButton("perspektiv");
		RBT_pers.setMnemonic('s');
		RBT_pers.setActionCommand("pers");
		RBT_pers.addActionListener(new DarstellListener());
		
		Darstell = new ButtonGroup();
		Darstell.add(RBT_aff);
		Darstell.add(RBT_pers);
		
		ButtonListener BT_listener = new ButtonListener();
		
		BT_G_Hinzu = new JButton("Neuer Graph");
		BT_G_Hinzu.setActionCommand("G_Hinzu");
		BT_G_Hinzu.addActionListener(BT_listener);

		BT_M_AllEntf = new JButton("Alle Marken entfernen");
		BT_M_AllEntf.setActionCommand("M_AllEntf");
		BT_M_AllEntf.addActionListener(BT_listener);

		BT_G_Entf = new JButton("Graph entfernen");
		BT_G_Entf.setActionCommand("G_Entf");
		BT_G_Entf.addActionListener(BT_listener);

		BT_M_Entf = new JButton("eine Marke entfernen");
		BT_M_Entf.setActionCommand("M_Entf");
		BT_M_Entf.addActionListener(BT_listener);

		DebugListener Deb_listener = new DebugListener();

		BT_Debug1 = new JButton("Debug1");
		BT_Debug1.setActionCommand("1");
		BT_Debug1.addActionListener(Deb_listener);

		BT_Debug2 = new JButton("Debug2");
		BT_Debug2.setActionCommand("2");
		BT_Debug2.addActionListener(Deb_listener);

		
		BT_Panel.add(RBT_R);
		BT_Panel.add(RBT_Sel);
		BT_Panel.add(RBT_aff);
		BT_Panel.add(BT_G_Hinzu);
		BT_Panel.add(BT_G_Entf);
		BT_Panel.add(BT_Debug1);
		BT_Panel.add(ZahlenRaum_JPInJP);
		BT_Panel.add(RBT_Mark);
		BT_Panel.add(RBT_pers);
		BT_Panel.add(BT_M_AllEntf);		
		BT_Panel.add(BT_M_Entf);
		BT_Panel.add(BT_Debug2);
		
												
		Param  = new Parameter(this);
		Param.setBorder(UmRamBorder);
		// Each slider gets its own KoeffListener; both read both slider values, so either slider
		// moving redefines the whole curve.
		Param.EinstellKoeffA.addChangeListener(new KoeffListener());
		Param.EinstellKoeffB.addChangeListener(new KoeffListener());
		
		
		TextAus =  new TextAusgabe();
		
		TextAus.addZeile("Elliptische Kurven über F_R","regular");
		TextAus.addZeile("y^2 = x^3 + a x + b","regular");
		TextAus.addZeile("mit 4a^3 + 27b^2 <> 0","regular");
		TextAus.addZeile();
		
		
		TextAus.setBorder(UmRamBorder);
		
		JScrollPane ScrollPaine = new JScrollPane(TextAus);
		ScrollPaine.setVerticalScrollBarPolicy(
			ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		ScrollPaine.setPreferredSize(new Dimension(250,100));
		
		Status = new JLabel("Status");
		Status.setBorder(UmRamBorder);

						
		JPanel GraphPanel = new JPanel();
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		GraphPanel.setLayout(gbl);
		gbc.fill = GridBagConstraints.BOTH;
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx =1;
		gbc.weighty =1;
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbl.setConstraints(BzKoDiSys,gbc);
		GraphPanel.add(BzKoDiSys);
		
		// Weight 0 keeps the parameter panel at its preferred width, while the graph and the text
		// log share all extra width equally.
		gbc.weightx =0;
		gbc.gridx = 1;
		gbc.gridy = 1;
		gbl.setConstraints(Param,gbc);
		GraphPanel.add(Param);
		
		gbc.weightx =1;
		gbc.gridx = 2;
		gbc.gridy = 1;
		gbl.setConstraints(ScrollPaine,gbc);
		GraphPanel.add(ScrollPaine);

		this.add(BT_Panel,"North");
		this.add(GraphPanel,"Center");
		this.add(Status,"South");
		// Matches the preselected Graphen selektieren button, so the coordinate system starts in
		// selection mode with the matching status text.
		setButtonStatus("Sel");
	}
	
	
	class MarkerListener implements BKSMouseListener {
		Point2D.Double a = null;
		Point2D.Double b = null;
		Point2D.Double c = null;
		Point2D.Double er = null;

		/**
		 * Only elliptic curve graphs are taken over: the selected curve becomes ec, so later
		 * slider moves and point additions act on it, and the sliders are set to its coefficients
		 * truncated to int.
		 */
		public void GraphSelektiert(BKSMouseEvent e) {
			if (BzKoDiSys.holeGraph() instanceof BKSGraph_EllitptischeKurve) {
				ec = (BKSGraph_EllitptischeKurve)BzKoDiSys.holeGraph();
				Param.setWert((int)ec.get_a(), (int)ec.get_b());
				if (Zahlenraum == FP) {
					TextAus.addZeile("Dieser Graph hat " +
									 ((Elliptkurve_ueber_FP)ec).anzElemente +
									 " Punkten");
				}
			}
		}
		
		public void MarkeGesetzt(BKSMouseEvent e) {
			
			// Case 0 takes P, case 1 takes Q, computes R = P + Q and sets the counter back to 0,
			// so the third click starts a new addition with a fresh P.
			switch(MarkKlickZaehler) {
				case 0:
					MarkKlickZaehler++;
					HilfP = (Point2D.Double)e.getPoint2D();
					BzKoDiSys.addMarke(
						new BKSMarke(HilfP , "" ,BKSMarke.MF_Kreuz));
					TextAus.addZeile();
					TextAus.addZeile("================","regular");
					// The coordinate system's Fluchtpunkt is treated as the point at infinity O
					// and is logged as O instead of as coordinates.
					if (HilfP.equals(KoordinatenSystem.Fluchtpunkt))
						TextAus.addZeile("P = O ","regular");
					else					
						TextAus.addZeile("P = " + P2DtoString(HilfP,2),
										 "regular");
					break;
				case 1:
					MarkKlickZaehler++;
				
					BzKoDiSys.addMarke(
						new BKSMarke((Point2D.Double)e.getPoint2D() , "" , BKSMarke.MF_Kreuz));
							
					if (e.getPoint2D().equals(KoordinatenSystem.Fluchtpunkt))
						TextAus.addZeile("Q = O ","regular");
					else					
						TextAus.addZeile("Q = " + P2DtoString(e.getPoint2D(),2),
										 "regular");
					// The curve object computes the sum; the result may again be the Fluchtpunkt,
					// which is tested below.
					Point2D.Double dr  =
						 (Point2D.Double) ec.addPunkte(HilfP,
						e.getPoint2D());
										
					TextAus.addZeile("Berechnung von P + Q = R ","rechnung");
					BzKoDiSys.addMarke(
						new BKSMarke(dr , "" , BKSMarke.MF_Kreuz));
												
					// Builds the blue helper lines for the addition of P, Q and R, clipped to the
					// visible y range of the coordinate system.
					BKSGraph dreiecks_g = 
						ec.additionsGraph(HilfP, 
										  (Point2D.Double)e.getPoint2D(),
										  dr,
										  BzKoDiSys.y_Min,
										  BzKoDiSys.y_Max);
										  

					dreiecks_g.setBasicStroke(LinienTyp);
					dreiecks_g.setColor(HilflinienFarbe);
					BzKoDiSys.addGraph(dreiecks_g,false);
					Status.setText("P3 ist das Ergebins von P1 + P2");
					
					if (dr.equals(KoordinatenSystem.Fluchtpunkt)) {
						Status.setText("P1 + P2 ist gleich O");
						TextAus.addZeile("R = O ","regular");
					}
					else
						TextAus.addZeile("R = " + P2DtoString(dr,2),
										 "regular");
					a = HilfP;
					b = (Point2D.Double)e.getPoint2D();	
					er = dr;					 
					MarkKlickZaehler = 0;
					break;
				case 2:
					System.out.println("Punkt eingang:"+ a + b + c  );
					c = (Point2D.Double)e.getPoint2D();
					BzKoDiSys.addMarke(
						new BKSMarke(c , "" ,BKSMarke.MF_Kreuz));
					
					
					Point2D.Double d  =
							 (Point2D.Double) ec.addPunkte(er, c);
						
					BKSGraph dGraph = 
						ec.additionsGraph(er, 
										  c,
										  d,
										  BzKoDiSys.y_Min,
										  BzKoDiSys.y_Max);

					dGraph.setBasicStroke(LinienTyp);
					dGraph.setColor(HilflinienFarbe);
					BzKoDiSys.addGraph(dGraph,false); 
										
					
					Point2D.Double ePunkt  =
							 (Point2D.Double) ec.addPunkte(b, c);
						
					BKSGraph eGraph = 
						ec.additionsGraph(b, 
										  c,
										  ePunkt,
										  BzKoDiSys.y_Min,
										  BzKoDiSys.y_Max);

					eGraph.setBasicStroke(LinienTyp);
					eGraph.setColor(Color.green);
					BzKoDiSys.addGraph(eGraph,false); 
					
					Point2D.Double h  =
							 (Point2D.Double) ec.addPunkte(a, ePunkt);
						
					BKSGraph hGraph = 
						ec.additionsGraph(a, 
										  ePunkt,
										  h,
										  BzKoDiSys.y_Min,
										  BzKoDiSys.y_Max);

					hGraph.setBasicStroke(LinienTyp);
					hGraph.setColor(Color.green);
					BzKoDiSys.addGraph(hGraph,false); 
					break;					
			}
		}
				
	}
	
	
	/**
	 * setKoeff returns false for coefficients where the curve is not defined, for example where
	 * 4a^3 + 27b^2 is zero as the log text states; the graph is still redrawn, but Neuer Graph
	 * stays disabled until a valid pair is set.
	 */
	class KoeffListener implements ChangeListener {
		public void stateChanged(ChangeEvent e) {
			// Reacts only when a slider value differs from the curve's coefficient. Param.setWert
			// from GraphSelektiert fires this listener too; it takes a and b before setting
			// either, so the curve ends with its own coefficients.
			if ((ec.get_a() != Param.EinstellKoeffA.getValue()) |
			    (ec.get_b() != Param.EinstellKoeffB.getValue()) ) {
			    if (!(ec.setKoeff(Param.EinstellKoeffA.getValue(),
			    				  Param.EinstellKoeffB.getValue()))) {
			       	Status.setText( "Für die eingestellen Koeffitienten " +
			       								"ist Elliptischekurve nicht definiert");
			       	BzKoDiSys.aenderGraph(ec);
			       	BT_G_Hinzu.setEnabled(false);
			       	Toolkit.getDefaultToolkit().beep(); 
			    }
			     else {
			    	BT_G_Hinzu.setEnabled(true);
					Status.setText("Regler bewegen um Graph zu aendern, Neu fuegt weiteren Graph ein");
					BzKoDiSys.aenderGraph(ec);
					
					if (Zahlenraum == FP) {
						TextAus.addZeile("Dieser Graph hat " +
										 ((Elliptkurve_ueber_FP)ec).anzElemente +
										 " Punkten");
					}
			    } 
			}
			
		}
	}
	
	
	class ButtonListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Labels the current curve with its coefficients, then goes on with a clone of it that
			// is added to the coordinate system, so later slider moves change the clone. With a =
			// b = 15 the label reads y^2 = x^3 + 15.0x +15.0.
			if (e.getActionCommand().equals("G_Hinzu")){
				double[] a_b = ec.getKoeff();
				ec.setBeschriftung("y^2 = x^3 + "+ a_b[0] + "x +"+ a_b[1]);
				ec = (BKSGraph_EllitptischeKurve)ec.clone();
				BzKoDiSys.addGraph(ec,true);
				TextAus.addZeile("Neuer Graph erzeugt");
				if (Zahlenraum == FP)
					TextAus.addZeile("a = " + 
								a_b[0] + " mit " + 
								((Elliptkurve_ueber_FP)ec).anzElemente +
								" Punkten");
			}
			else if (e.getActionCommand().equals("G_Entf")){
				BzKoDiSys.entfSelG();
			}
			else if (e.getActionCommand().equals("M_AllEntf")){
				// All marks are gone, so a half-finished addition is dropped and the next click
				// sets P again.
				MarkKlickZaehler = 0;
				BzKoDiSys.entfAlleM();	
			}
			else if (e.getActionCommand().equals("M_Entf")){
				// Goes back one click, but not below 0, where the next click sets P again.
				if (MarkKlickZaehler > 0) MarkKlickZaehler--;
				BzKoDiSys.entfSelM();
			}
		}
	}

	
	class DarstellListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {

			// Keeps the chosen view in zeichnePerspektiv so later field switches redraw with it,
			// then reformats the axes for the field now in use.
			if (e.getActionCommand().equals("aff"))
				zeichnePerspektiv	= false;
			else if (e.getActionCommand().equals("pers"))
				zeichnePerspektiv	= true;

			if (Zahlenraum == R)
				BzKoDiSys.aendereFormat(x_MinR,x_MaxR,y_MinR,y_MaxR,
														zeichnePerspektiv);
			else if (Zahlenraum == FP)
				BzKoDiSys.aendereFormat(x_MinFP,x_MaxFP,y_MinFP,y_MaxFP,
														zeichnePerspektiv);
			
													
		}														 
	}
	
	
	class EditModusListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// The action command Sel or Mark is passed on unchanged; setButtonStatus reacts only
			// to these two strings.
			setButtonStatus(e.getActionCommand());
		}															 
	}
	
	
	class ZahlenRaumListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Every change of number field first clears all graphs and marks and the click counter,
			// because points and curves from the old field have no meaning in the new coordinate
			// range. A rejected field size changes nothing.
			if (!e.getActionCommand().equals("FP_Wert") || Elliptkurve_ueber_FP.istPrim(FP_gr.getInt())) {
				BzKoDiSys.entfAlleG();
				BzKoDiSys.entfAlleM();
				MarkKlickZaehler = 0;
			}
			
			// The real case builds a fresh real curve with the same range as init, so leaving Fp
			// and coming back to R starts from a new curve.
			if (e.getActionCommand().equals("R")) {
				Zahlenraum = R;
				BzKoDiSys.aendereFormat(x_MinR,x_MaxR,y_MinR,y_MaxR, zeichnePerspektiv);
				ec = new Elliptkurve_ueber_R();
				((Elliptkurve_ueber_R)ec).setBereich(-x_MinR,x_MaxR,1.0/0.1);
			}
			else if (e.getActionCommand().equals("FP")) {
				Zahlenraum = FP;
				BzKoDiSys.aendereFormat(x_MinFP,x_MaxFP,y_MinFP,
											y_MaxFP,zeichnePerspektiv);
				// x_MaxFP always equals the current FPueber here, so the new curve y^2 = x^3 + x +
				// 1 uses the last accepted prime.
				ec = new Elliptkurve_ueber_FP(1,1,x_MaxFP); 
			}
			else if (e.getActionCommand().equals("FP_Wert")) {
				// Example: entering 29 passes istPrim, clears the view, sets both axes to 0 to 29
				// and makes a new curve over 29; entering 25 fails, leaves graphs, marks and ec as
				// they were and only shows the message and beeps.
				int t = FP_gr.getInt();
				if (Elliptkurve_ueber_FP.istPrim(t)) {
					FPueber = t;
					x_MaxFP = FPueber;
					y_MaxFP = FPueber;
					// setSelected does not fire an ActionEvent, so selecting Fp here does not run
					// the FP branch a second time.
					RBT_FP.setSelected(true);
					Zahlenraum = FP;
					BzKoDiSys.aendereFormat(x_MinFP,x_MaxFP,y_MinFP,
											y_MaxFP,zeichnePerspektiv);
										ec = new Elliptkurve_ueber_FP(1,1,x_MaxFP);
				}
				else {
					Status.setText("in Zp muß P eine Primzahl sein!");
					Toolkit.getDefaultToolkit().beep();
				}						
			}
			// Runs on every path, including a rejected modulus, where it sets the stroke again on
			// the unchanged ec.
			ec.setBasicStroke(LinienTyp);
		}															 
	}

	
	class DebugListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Debug1 adds a fixed rectangle outline as a graph; Debug2 prints a rectangle built
			// from the slider values and adds another one whose width and height are -2a and -2b.
			if (e.getActionCommand().equals("1"))
				BzKoDiSys.addGraph(new GeneralPath(new Rectangle(-3,-3,1,3)),true); 
			else {
			System.out.println(new Rectangle(Param.EinstellKoeffA.getValue(),
											Param.EinstellKoeffB.getValue(),
											-Param.EinstellKoeffA.getValue(),
											-Param.EinstellKoeffB.getValue()));
			BzKoDiSys.addGraph(new GeneralPath(
					new Rectangle(
					Param.EinstellKoeffA.getValue(),
					Param.EinstellKoeffB.getValue(),
					-2 * Param.EinstellKoeffA.getValue(),
					-2 * Param.EinstellKoeffB.getValue())), true);
			}
		}											 
	}
						
	
					 
	/**
	 * The two selection mode numbers are passed straight to the coordinate system; any other mode
	 * string leaves mode and status unchanged.
	 */
	private void setButtonStatus(String modus) {
		if (modus == "Sel") {
			BzKoDiSys.setAuswahlmodus(1);
			Status.setText("Regler bewegen um Graph zu aendern, Neu fuegt weiteren Graph ein");
		}
		else if (modus == "Mark") {
			BzKoDiSys.setAuswahlmodus(3);
			Status.setText("Klicken Sie auf den selektierten Graphen um Marke zu setzen");
		}
	}			
	
	 /**
	  * Rounds each coordinate to genauigkeit decimal places and joins them as x / y. Values
	  * between -0.01 and 0.01 print as 0 no matter what genauigkeit is. Example with genauigkeit
	  * 2: (1.237, -3.5) gives faktor 100, round(123.7) = 124 and round(-350) = -350, so the result
	  * is 1.24 / -3.5.
	  */
	 private String P2DtoString(Point2D d, int genauigkeit) {
	 	int faktor = 0;
		double rundungX,rundungY;
		String StringInt = "",
			   StringAusgabe ="" ;
		
		rundungX =  d.getX();
		if(rundungX < 0.01 & rundungX > -0.01) {
			StringInt = "0";
		}
		else {
			faktor = (int)Math.pow(10.0D,genauigkeit);
			rundungX = (double)Math.round(rundungX *faktor) / faktor;
			StringInt = Double.toString(rundungX);
		}
		
		rundungY =  d.getY();
		
		if(rundungY < 0.01 & rundungY > -0.01) {
			StringAusgabe = StringInt + " / " + "0";
		}
		else {
			faktor = (int)Math.pow(10.0D,genauigkeit);
			rundungY = (double)Math.round(rundungY * faktor) / faktor;
			StringAusgabe = StringInt + " / " + Double.toString(rundungY);
		}
		
		return StringAusgabe;
	 }
	 

	public AlleFunktionen() {

		// Must come before init, which adds its parts under BorderLayout names.
		this.setLayout(new BorderLayout());
		init();

	}
}
