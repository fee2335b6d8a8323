/*
 * Applet that opens one tutorial frame, chosen by its AppletNr parameter, and manages it through
 * three buttons. Start builds the frame once while a wait-clock thread runs. Stop, and the
 * applet's own stop(), hide and dispose the frame and clear f. The front button builds the frame
 * without the clock if none exists, or else brings the existing one forward, so at most one frame
 * is held in f at a time.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p>Titel: Lernprogramm für kryptographische Verfahren mittels elliptischen kurven</p>
 * <p>Beschreibung: Applet, das je nach Parameter "AppletNr" das passende Tutorial-Fenster oeffnet.
 * </p>
 */
public class tutStarter extends Applet implements ActionListener
{
	static final boolean		debug= false;
	
	Frame		f;				// Frame der geoeffnet wird
	Button		start;
	Button		zeigen;
	Button		stop;
	warteUhr	wu;
	warteUhrThread wut;

	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == start)
		{
			// The frame is built only when none exists; a second Start just packs and shows the
			// existing one again.
			if(f == null)
			{
				// Warteuhr starten
				wut		= new warteUhrThread(wu);
				// The clock thread runs while getTut builds the frame on the calling thread, and
				// it is interrupted once the frame comes back.
				wut.start();
				// und nun wird hier so lange nichts weiter gemacht bis das
				// f zurueckkommt
				f = getTut();
				
				// Warteuhr beenden
				wut.interrupt();
			}
			
			f.pack();
			f.setVisible(true);
		}
		else if(e.getSource() == stop)
		{
			if(f != null)
			{
				f.setVisible(false);
				f.dispose();
				// Clearing f makes the next Start or front press build a fresh frame.
				f = null;
			}
		}
		else if(e.getSource() == zeigen)
		{
			if(f == null)
				//wenn applet nie gestartet dann eben 'start simulieren'
				f = getTut();
			else
				f.requestFocus();
			f.pack();
			f.setVisible(true);
		}
	}

	public void init()
	{
		GridBagConstraints c = new GridBagConstraints();
		
		// Stores this applet in the static Konstanten.Anwendung field before any frame can be
		// built.
		Konstanten.Anwendung= this;
		
		start	= new Button("Start");
		zeigen	= new Button("in den Vordergrund");
		stop	= new Button("Stop");
		
		wu		= new warteUhr();
		
		Label titel	= new Label("Java-Applet zur Demonstration");
		Label grund	= new Label("von Krypto-Verfahren anhand");
		Label dbm	= new Label("elliptischer Kurven");
		Label copyright	= new Label("Copyright 1999 by Erika Muster");
		
		setLayout(new GridBagLayout());
		
		c.gridx			= 0;
		c.gridy			= 0;
		c.gridwidth		= 3;
		add(titel, c);

		c.gridx			= 0;
		c.gridy			= 1;
		c.gridwidth		= 3;
		add(grund, c);

		c.gridx			= 0;
		c.gridy			= 2;
		c.gridwidth		= 3;
		add(dbm, c);
		
		// Row 3 holds the wait clock and its companion component wu.bwl; row 4 holds the three
		// buttons, stretched horizontally.
		c.gridx		= 1;
		c.gridy		= 3;
		c.gridwidth	= 1;
		add(wu, c);
		
		c.gridx		= 2;
		c.gridy		= 3;
		c.gridwidth	= 1;
		add(wu.bwl, c);
		
		c.fill		= GridBagConstraints.HORIZONTAL;
		c.gridx		= 0;
		c.gridy		= 4;
		c.gridwidth	= 1;
		add(start, c);
		
		c.gridx		= 1;
		c.gridy		= 4;
		c.gridwidth	= 1;
		add(zeigen, c);
		
		c.gridx		= 2;
		c.gridy		= 4;
		c.gridwidth	= 1;
		add(stop, c);
		
		c.gridx		= 0;
		c.gridy		= 5;
		c.gridwidth	= 3;
		add(copyright, c);
		
		start.addActionListener(this);
		zeigen.addActionListener(this);
		stop.addActionListener(this);
	}
	
	public void paint(Graphics g)
	{
		Dimension d=getSize();
	
		g.setColor(getBackground());
		// Two 3D rectangles, the outer one sunken and the inner one raised with a 3-pixel inset,
		// draw a bevelled border in the background colour.
		g.draw3DRect(0, 0, d.width-1, d.height-1, false);
		g.draw3DRect(3, 3, d.width-7, d.height-7, true);

	}
	
	public void stop()
	{
		// The same teardown as the Stop button runs when the applet is stopped, so no frame is
		// left open.
		if(f != null)
		{
			f.setVisible(false);
			f.dispose();
			f = null;
		}	
	}
	
	private Frame getTut()
	{
		String appletnr= getParameter("AppletNr");
		
		// A missing AppletNr opens the combined main frame. Each known number picks its tutorial,
		// and any unknown value falls back to the same 2.6.1 frame as "261".
		if(appletnr == null)
			return new MyMainFrame("Alle Funktionen auf ein mal", true);
		else if(appletnr.equals("211"))
			return new tut211("elliptische Kurven über R");
		else if(appletnr.equals("221"))
			return new tut221("elliptische Kurven über R - Addition");
		else if(appletnr.equals("231"))
			return new tut231("elliptische Kurven über R - perspektiv - Addition");
		else if(appletnr.equals("241"))
			return new tut241("elliptische Kurven über Zp - Addition");
		else if(appletnr.equals("242"))
			return new tut242("elliptische Kurven über Zp - Zentriet um den Ursprung");
		else if(appletnr.equals("261"))
			return new tut261("Untergruppen von elliptische Kurven über Zp");
		else
			return new tut261("Untergruppen von elliptische Kurven über Zp");

	}
}
