/*
 * Abstract base window for the tutorial frames, holding the coordinate system, the curve, the
 * coefficient sliders, the status label and the text output. Its constructor creates all of these
 * for the real number space with coefficients 15 and 15 but adds none of them to the content pane.
 * Each subclass calls this constructor first, may then switch the bounds and replace the curve,
 * places the shared components itself, and finishes with setButtonStatus, which needs bks and
 * Status to exist already.
 */
import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.geom.Point2D;
import java.util.Collection;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

/**
 * <p>Titel: Learning about the cryptographic algorithm of elliptic curves</p>
 * <p>Beschreibung: <br>
 * Basisfenster der Tutorials mit Koordinatensystem, elliptischer Kurve, Parameterreglern und Statuszeile.</p>
 */

abstract class tut extends JFrame 
{
	    /**
	     * Codes for the number space held in Zahlenraum: reals, Zp, and Zp centred on the origin.
	     */
	    static final int	R     = 1;
		static final int  FP    = 2;
		static final int  FPZ   = 3;
		
	/**
	 * Half-widths of the real view; the curve range is later given as -x_Min to x_Max, so these
	 * give -6 to 6.
	 */
	static final int	x_MinR	= 6;
	static final int	x_MaxR	= 6;
	static final int	y_MinR = 6;
	static final int	y_MaxR	= 6;

	BezeichenbaresKoordinatenSystem	bks;

	BKSGraph_EllitptischeKurve			ec;
	Parameter							Param;

	TextAusgabe                         TextAus;

	JLabel								Status;
	
	JButton 	BT_G_Hinzu;
	JButton		BT_G_Entf;
	JButton		BT_M_AllEntf;
	JButton		BT_M_Entf;
	JButton     BT_addGr_Entf;
	JButton 	BT_Debug1;
	JButton 	BT_Debug2;
    JButton     BT_hilf;
	
	JRadioButton	RBT_Sel;
	JRadioButton	RBT_Mark;

	JRadioButton 	RBT_R;
	JRadioButton	RBT_FP;

	WertZuweiser                                 FP_gr;
	L_MarkerListener                             LML;

    EK_Status                                    StTxt;
	
	/******************** Zustands-Information ******************************/
	int		  Zahlenraum;
	int		  MarkKlickZaehler;
	boolean   zeichnePerspektiv;

	/***************** Grenzangaben für die verschiedenen Zahlenräume *******/
	
	int    FPueber = 23;

	int    x_MinFP = 0;
	int    x_MaxFP = FPueber;
	int    y_MinFP = 0;
	int    y_MaxFP = FPueber;

	/**
	 * Computed once at field initialisation from the starting FPueber of 23, so each is (23+1)/2 =
	 * 12; a later change to FPueber in a subclass leaves them at 12.
	 */
	final int    x_MinFPZ = (FPueber+1)/2;
	final int    x_MaxFPZ = (FPueber+1)/2;
	final int    y_MinFPZ = (FPueber+1)/2;
	final int    y_MaxFPZ = (FPueber+1)/2;

    int       x_Min = 10;
	int	      x_Max = 10;
	int	      y_Min = 10;
	int	      y_Max = 10;

	int	    initA = 15;
    int     initB = 15;
	
	final float			LinienDicke 	 = 1.5f;				//für hilfslinien
	final Color				HilflinienFarbe = Color.blue;
	final BasicStroke	LinienTyp	= new BasicStroke(LinienDicke, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);

	Collection			AddGraphen = new Vector();
	
	/**
	 * Maps the mode string to a selection mode of bks plus matching status text: "Sel" gives mode
	 * 1, "Mark" gives mode 3, and any other string changes nothing.
	 */
	void setButtonStatus (String Modus)
	{
		if (Modus == "Sel") 
			{
				bks.setAuswahlmodus(1);
				Status.setText("Regler bewegen um Graph zu aendern, Neu fuegt weiteren Graph ein");
			}
			else if (Modus == "Mark")
			{
				bks.setAuswahlmodus(3);
						Status.setText("Klicken Sie auf den selektierten Graphen um Marke zu setzen");
			}		
	}
	
	static String P2DtoString (Point2D p, int Genauigkeit)
	{
	int faktor;
	double temp;
	String erg1,erg2;
	// Coordinates strictly within 0.01 of zero are printed as 0 instead of being rounded.
	boolean x0 = (p.getX() < 0.01) & (p.getX() > -0.01);
	boolean y0 = (p.getY() < 0.01) & (p.getY() > -0.01);
		
		if (x0) erg1 = "0";
		else 
		{
			// Rounds to Genauigkeit decimals by scaling, rounding and dividing: x = 1.23456 with
			// Genauigkeit 2 gives round(123.456) = 123, then 1.23; with y = 0.005 the result is
			// "1.23 / 0".
			faktor = (int)Math.pow(10,Genauigkeit);
			temp = ((double)Math.round(p.getX() * faktor)) / faktor;
			erg1 = Double.toString(temp);
		}
		
		if (y0) return (erg1+" / 0");
		else
		{
			faktor = (int)Math.pow(10,Genauigkeit);
			temp = ((double)Math.round(p.getY() * faktor)) / faktor;
			erg2 = erg1 + " / " + Double.toString(temp);
		}
		
		return erg2;
	}
	
	tut(String title)
	{
		super(title);
		
		setIconImage(Konstanten.frameIcon().getImage());
		
		getContentPane().setLayout(new BorderLayout());
		// Every frame starts in the real number space with the real bounds; subclasses overwrite
		// these after this constructor returns.
		Zahlenraum = R;
		
		x_Min = x_MinR;
		x_Max = x_MaxR;
		y_Min = y_MinR;
		y_Max = y_MaxR;
		
        bks = new BezeichenbaresKoordinatenSystem(x_Min, x_Max, y_Min,
														y_Max, KoordinatenSystem.DRUCHGEZOGENES_RASTER,15);
        bks.setzeBeschriftung("x", "f(x)", "(0/0)", "1");
        bks.setBorder(BorderFactory.createEtchedBorder());

        LML = new L_MarkerListener(this);
		bks.addBKSListener(LML);
		
		
        zeichnePerspektiv = false;
		
		// Subclasses that change the bounds or the perspective flag must call aendereFormat again,
		// because the format is fixed here.
		bks.aendereFormat(x_Min, x_Max, y_Min, y_Max, zeichnePerspektiv);

        ec = new Elliptkurve_ueber_R();
		((Elliptkurve_ueber_R)ec).setBereich(-x_Min, x_Max, 10.0);
		ec.setKoeff(initA, initB);
        ec.setBasicStroke(LinienTyp);
		
		L_KoeffListener bl = new L_KoeffListener(this);
        Param = new Parameter(this);
        Param.setBorder(Konstanten.RahmenMitAbstand);
        Param.addChangeListener (bl);
        // The sliders get the same initA and initB values as the curve above, so the controls and
        // the graph agree at start.
        Param.setWert(initA, initB);

		Status = new JLabel ("Status");
		Status.setBorder (Konstanten.RahmenMitAbstand);
		
		TextAus = new TextAusgabe();
		

	}
	
}
