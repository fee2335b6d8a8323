/*
 * Applet with buttons that open, raise and close one demonstration window held in the shared field
 * f. Start builds the window while a warteUhrThread runs, then packs and shows it. The raise
 * button builds a different window if none exists, otherwise asks the existing one for focus. Both
 * the Stop button and the applet's stop() hide and dispose the window and clear f, so the next
 * click builds a fresh one.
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
 * Applet mit Knöpfen zum Öffnen, Hervorholen und Schließen des Fensters
 * zur Demonstration elliptischer Kurven.
 */
public class FrameStarter extends Applet implements ActionListener
{
  static final boolean debug = false;
  Frame f;
  Button start, zeigen, stop;
  warteUhr wu;
  warteUhrThread wut;


  public void actionPerformed( ActionEvent e )
  {
    if (e.getSource() == start)
    {
      // Only one window exists at a time, so one opened earlier by either button is reused,
      // whatever its type.
      if (f==null)
      {
        // The thread runs on the applet's warteUhr while the window constructor works and is
        // interrupted as soon as the constructor returns.
        wut = new warteUhrThread( wu );
        wut.start();
        f = new tut211( "elliptische Kurven über R" );
        wut.interrupt();
      }
      f.pack();
      f.setVisible(true);
    }
    else if(e.getSource() == stop)
    {
      if (f != null)
      {
        f.setVisible(false);
        f.dispose();
        f = null;
      }
    }
    else if(e.getSource() == zeigen)
    {
      if (f==null) f = new tut221( "elliptische Kurven über R - Additon" );
      else f.requestFocus();
      f.pack();
      f.setVisible(true);
    }
  }

  public void init()
  {
    GridBagConstraints c = new GridBagConstraints();
    // Set in init, before any button can create a window.
    Konstanten.Anwendung = this;
    start = new Button("Start");
    zeigen = new Button("in den Vordergrund");
    stop = new Button("Stop");
    wu = new warteUhr();
    Label mcp1 = new Label("Java-Applet zur Demonstration");
    Label mcp2 = new Label("von Krypto-Verfahren anhand");
    Label mcp2a = new Label("elliptischer Kurven");
    Label mcp3 = new Label("Copyright 1999 by Erik Beispielmann");

    setLayout(new GridBagLayout());
    c.gridx = 0; c.gridy = 0; c.gridwidth = 3;
    add( mcp1, c);
    c.gridx = 0; c.gridy = 1;  c.gridwidth = 3;
    add( mcp2, c);
    c.gridx = 0; c.gridy = 2; c.gridwidth = 3;
    add( mcp2a, c);
    c.gridx = 1; c.gridy = 3; c.gridwidth=1;
    // The clock and its bwl share row 3, in columns 1 and 2.
    add( wu, c);
    c.gridx = 2; c.gridy = 3; c.gridwidth=1;
    add( wu.bwl, c);
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridx = 0; c.gridy = 4; c.gridwidth=1;
    add( start, c );
    c.gridx = 1; c.gridy = 4; c.gridwidth=1;
    add( zeigen, c );
    c.gridx = 2; c.gridy = 4; c.gridwidth=1;
    add( stop, c );
    c.gridx = 0; c.gridy = 5; c.gridwidth = 3;
    add( mcp3, c);
    start.addActionListener(this);
    zeigen.addActionListener(this);
    stop.addActionListener(this);
  }

  public void paint( Graphics g )
  {
    Dimension d = getSize();
    g.setColor(getBackground());
    g.draw3DRect(0, 0, d.width-1, d.height-1, false);
    g.draw3DRect(3, 3, d.width-7, d.height-7, true);
  }

  /**
   * Runs the same teardown as the Stop button when the applet itself is stopped.
   */
  public void stop()
  {
    if (f != null)
    {
      f.setVisible(false);
      f.dispose();
      f = null;
    }
  }
}
