/*
 * Builds the tutorial window for curves over the reals. The base frame's coordinate system and
 * slider panel sit side by side in a grid-bag row, with the button bar above and the status line
 * below, and the window ends in select mode.
 */
import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

/**
 * <p>Titel: tut 2.1.1</p>
 * <p>Beschreibung: <br>
 * Elliptische Kurven ueber R mit Parameterreglern.</p>
 */

public class tut211 extends tut
{
	private int    initA = 15;
	private int    initB = 15;
	
	public tut211(String Titel) 
	{
		super(Titel);
						
		eccButtonLeiste		TitelHilf = new eccButtonLeiste(this, true, false, false, false, false, true, Konstanten.tut211Hilfe());		
        JPanel  jp = new JPanel();
    
        GridBagLayout    		 gridbag = new GridBagLayout();
        GridBagConstraints 		 c = new GridBagConstraints();

        jp.setLayout      (gridbag);
        c.fill            = GridBagConstraints.BOTH;
        c.anchor          = GridBagConstraints.WEST;
        // A weight of 5 for the plot against 0 for the slider panel gives all spare width to the
        // plot.
        c.weightx         = 5.0;
        c.weighty         = 5.0;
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

        getContentPane().add(TitelHilf, BorderLayout.NORTH);
        getContentPane().add(jp, BorderLayout.CENTER);
        getContentPane().add(Status, BorderLayout.SOUTH);

        setButtonStatus("Sel");
	}
	

}
