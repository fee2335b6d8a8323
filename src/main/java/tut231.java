/*
 * Builds the point-addition tutorial over the reals with perspective drawing switched on. It keeps
 * the base frame's real bounds and curve, and lays out the plot, the sliders and a scrolling
 * result text in one grid-bag row between the button bar and the status line, ending in mark mode.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * <p>Titel: tut 2.3.1</p>
 * <p>Beschreibung: <br>
 * Addition auf einer elliptischen Kurve ueber R in perspektivischer Darstellung.
 * </p>
 */

public class tut231 extends tut
{
	private int   initA = 15;
	private int   initB = 15;

	tut231 (String title)
	{
		super(title);

		// Zahlenraum and the bounds keep the real settings from the base constructor; only the
		// perspective flag changes.
		Zahlenraum   		= R;
		zeichnePerspektiv	= true;

		// The base constructor already formatted bks without perspective, so it has to be
		// reformatted here after the flag is set.
		bks.aendereFormat (x_Min,x_Max,y_Min,y_Max,zeichnePerspektiv);
		
		eccButtonLeiste		TitelHilf = new eccButtonLeiste (this, true, false, true, true, false, true, Konstanten.tut231Hilfe());
		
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
		
		// With weights 2, 0 and 1 across the row, the plot takes two thirds of the spare width and
		// the text area one third.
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
