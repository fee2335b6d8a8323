/*
 * Builds the Zp tutorial centred on the origin. After the base constructor it switches to the
 * centred number space, applies symmetric bounds, lowers FPueber and builds a centred Zp curve
 * from it. It then lays out the plot, the sliders and a scrolling result text between the button
 * bar and the status line, ending in mark mode.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * <p>Titel: tut 2.4.2 </p>
 * <p>Beschreibung: <br>
 * Elliptische Kurve ueber Zp, zentriert um den Ursprung.
 * </p>
 */
public class tut242 extends tut
{
	private int    initA  = 15;
	private int    initB  = 15;
	
	tut242 (String title)
	{
		super(title);
		
		Zahlenraum = FPZ;
		
		// The curve below receives 11. The centred bounds are final fields already computed from
		// the starting value of 23, so they stay 12.
		FPueber = 11;
		
		// Each bound is 12, so aendereFormat gets a symmetric view around the origin.
		x_Min = x_MinFPZ;
		x_Max = x_MaxFPZ;
		y_Min = y_MinFPZ;
		y_Max = y_MaxFPZ;
		
		bks.aendereFormat (x_Min,x_Max,y_Min,y_Max,zeichnePerspektiv);
		
		// Replaces the real curve built by the base constructor with a centred Zp curve that uses
		// the FPueber value set above.
		ec = new Elliptkurve_ueber_FP_zentriert(1,1,FPueber);
        
		eccButtonLeiste		TitelHilf = new eccButtonLeiste(this, true, true, true, true, true, true, Konstanten.tut231Hilfe());
		
		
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
