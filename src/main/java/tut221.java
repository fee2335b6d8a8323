/*
 * Builds the point-addition tutorial over the reals. The base frame's coordinate system, slider
 * panel and a scrolling text area for results sit in one grid-bag row, with the button bar above
 * and the status line below. The window ends in mark mode, whose status text asks for clicks on
 * the selected graph.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * <p>Titel: tut 2.2.1 </p>
 * <p>Beschreibung: <br>
 * Addition von Punkten auf einer elliptischen Kurve ueber R mit Textausgabe der Ergebnisse.
 * </p>
 */


public class tut221 extends tut
{
	private int initA = 15;
	private int initB = 15;

	public tut221 (String title) 
	{
		super(title);
				
        eccButtonLeiste                TitelHilf = new eccButtonLeiste(this, true, false, true, false, false, true, Konstanten.tut221Hilfe());
		
		TextAus.addZeile("Hier sind die rechnerischen Ergebnise der Addition und ggf. " +
												"Informationen über den Graphen zu lesen.", "regular");
		TextAus.addZeile();
		TextAus.setBorder(Konstanten.RahmenMitAbstand);
		
		JScrollPane ScrollTextAus = new JScrollPane(TextAus);
		// The vertical bar is always shown, and the pane asks for 250 by 100 pixels, keeping the
		// text column narrow beside the plot.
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
		
		// weighty stays 1.0 from the slider cell; weightx 1.0 against 2.0 for the plot gives the
		// text one third of the spare width and the plot two thirds.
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
