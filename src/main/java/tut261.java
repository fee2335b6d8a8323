/*
 * Builds the subgroup tutorial over Zp. It takes over the Zp bounds from 0 to 23 and the Zp curve,
 * and swaps the base frame's marker listener on the coordinate system for a point calculator. The
 * right column stacks the point calculator, the scrolling result text and a point setter. The
 * plot, the sliders and that column share one grid-bag row between the button bar and the status
 * line.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * <p>Titel: tut 2.6.1 </p>
 * <p>Beschreibung: <br>
 * Untergruppen von elliptischen Kurven ueber Zp.
 * </p>
 */
public class tut261 extends tut
{
	private int initA = 15;
	private int initB = 15;

	tut261 (String title)
	{
		super(title);

		Zahlenraum = FP;

		x_Min   = x_MinFP;
		x_Max   = x_MaxFP;
		y_Min   = y_MinFP;
		y_Max   = y_MaxFP;

		bks.aendereFormat (x_Min,x_Max,y_Min,y_Max,zeichnePerspektiv);
		
		// After this the marker listener installed by the base constructor no longer receives bks
		// events; the point calculator registered below does.
		bks.removeBKSListener (LML);

        ec = new Elliptkurve_ueber_FP(1,1,FPueber);
		
		eccButtonLeiste		TitelHilf = new eccButtonLeiste(this, true, false, true, true, true, true, Konstanten.tut261Hilfe());
    
		TextAus.addZeile("Hier sind die rechnerischen Ergebnise der Addition und ggf. " +
												"Informationen über den Graphen zu lesen.", "regular");
		TextAus.addZeile();
		TextAus.setBorder(Konstanten.RahmenMitAbstand);
		
		JScrollPane ScrollTextAus = new JScrollPane(TextAus);
		ScrollTextAus.setVerticalScrollBarPolicy(ScrollTextAus.VERTICAL_SCROLLBAR_ALWAYS);
		// This text area is wider than in the other tutorials, 300 instead of 250 pixels, to fit
		// the column it shares with the point controls.
		ScrollTextAus.setPreferredSize (new Dimension(300,100));
		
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
		
		// With weightx 0 in this cell, spare width goes only to the plot, and the column keeps the
		// preferred width of its contents.
		c.weightx 		  = 0.0;
		c.gridx			  = 2;
		c.gridy 		  = 1;

		JPanel hp = new JPanel();
		hp.setLayout (new BorderLayout());
		
		// Both helpers receive this frame. pB is also a bks listener and sits above the text, and
		// pS sits below it.
		PunktSetzer				pS = new PunktSetzer(this);
		PunktBerechner			pB = new PunktBerechner(this);
		
		bks.addBKSListener (pB);
		
		hp.add (pB, BorderLayout.NORTH);
		hp.add (ScrollTextAus, BorderLayout.CENTER);
		hp.add (pS, BorderLayout.SOUTH);
		jp.add (hp, c);

		getContentPane().add(TitelHilf, BorderLayout.NORTH);
		getContentPane().add(jp, BorderLayout.CENTER);
		getContentPane().add(Status, BorderLayout.SOUTH);
		
		setButtonStatus("Mark");
	}
}
