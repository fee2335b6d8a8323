/*
 * Builds the point-addition tutorial over Zp. After the base constructor it switches the number
 * space and bounds to 0 to FPueber, reformats the coordinate system and replaces the real curve
 * with a Zp curve. The plot, the sliders and a scrolling result text then share one grid-bag row
 * between the button bar and the status line, and the window ends in mark mode.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * <p>Titel: tut 2.4.1 </p>
 * <p>Beschreibung: <br>
 * Addition auf einer elliptischen Kurve ueber Zp.
 * </p>
 */

public class tut241 extends tut
{
	private int initA = 15;
	private int initB = 15;

	tut241 (String title)
	{
		super(title);
		
		// The Zp bounds run from 0 to FPueber, which is 0 to 23 here, on both axes.
		Zahlenraum = FP;

		x_Min   = x_MinFP;
		x_Max   = x_MaxFP;
		y_Min   = y_MinFP;
		y_Max   = y_MaxFP;

		bks.aendereFormat (x_Min,x_Max,y_Min,y_Max,zeichnePerspektiv);

		// Replaces the real curve built by the base constructor; the new curve receives FPueber,
		// that is 23, as its third argument.
		ec = new Elliptkurve_ueber_FP(1,1,FPueber);
		
		eccButtonLeiste TitelHilf = new eccButtonLeiste(this, true, false, true, true, true, true, Konstanten.tut231Hilfe());
				
		TextAus.addZeile("Hier sind die rechnerischen Ergebnise der Addition und ggf. " +
												"Informationen über den Graphen zu lesen.", "regular");
		TextAus.addZeile();
		TextAus.setBorder(Konstanten.RahmenMitAbstand);
		
		JScrollPane ScrollTextAus = new JScrollPane(TextAus);
		ScrollTextAus.setVerticalScrollBarPolicy(ScrollTextAus.VERTICAL_SCROLLBAR_ALWAYS);
		ScrollTextAus.setPreferredSize (new Dimension(250,100));
		
		JPanel  jp = new JPanel();
		
		GridBagLayout    		 gridbag = new GridBagLayout();
		GridBagConstraints 		 c = new GridBagConstraints();
		
		jp.setLayout      (gridbag);
		c.fill            = GridBagConstraints.BOTH;
		c.anchor          = GridBagConstraints.WEST;
		c.weightx         = 2.0;
		c.weighty         = 2.0;
		c.gridx           = 0;
		c.gridy           = 1;
		gridbag.setConstraints (bks, c);
		jp.add (bks);
		
		c.weightx         = 0.0;
		c.weighty         = 1.0;
		c.gridx           = 1;
		c.gridy           = 1;
		gridbag.setConstraints (Param, c);
		jp.add (Param);
		
		// The result text takes one third of the spare width and the plot two thirds.
		c.weightx 		  = 1.0;
		c.gridx			  = 2;
		c.gridy 		  = 1;
		gridbag.setConstraints (ScrollTextAus, c);
		jp.add (ScrollTextAus);
		
		getContentPane().add(TitelHilf, BorderLayout.NORTH);
		getContentPane().add(jp, BorderLayout.CENTER);
		getContentPane().add(Status, BorderLayout.SOUTH);
		
		setButtonStatus("Mark");			
	}
	
}
