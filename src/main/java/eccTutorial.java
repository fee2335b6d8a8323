/*
 * Opens the tutorial's control window: a read-only description page loaded from a URL, above a
 * column of start buttons, each paired with a stop button. At most one tutorial window is kept in
 * SubFrame, which all listeners share. A start button focuses that window if it already has the
 * wanted class; otherwise it disposes the window and opens a new one. Any stop button closes it.
 * Closing the control window ends the whole process, and dispose() also takes the open tutorial
 * window down.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Das Kontrollmenue der eccTutorial.
 */
public class eccTutorial extends JFrame{

   private static final  boolean debug=false;

   private JEditorPane editorPane;
   private JButton  BT_app21,BT_app221,BT_app231 ,BT_app241 ,BT_app242, BT_app261, BT_MyMainF;
   private JButton BT_stop, BT_stop1, BT_stop2, BT_stop3, BT_stop4,BT_stop5,BT_stop_x;  
   private URL eccTutBenutzUrl;
   /**
    * The single open tutorial window, or null when none is open; it is replaced each time a
    * different tutorial is started.
    */
   private Frame SubFrame;
   
    public static void main(String arg[]) {
        new eccTutorial("Krypto-Verfahren basierend auf elliptischen Kurven");
    }

    /**
     * Disposes the child window first so it does not outlive the control window.
     */
    public void dispose(){
    
      if (SubFrame != null)
        SubFrame.dispose();
      super.dispose();
    }

    eccTutorial(String Ueberschrift){
        super(Ueberschrift); 
	// Closing the control window exits the JVM, which also ends any open tutorial window.
	addWindowListener( new WindowAdapter(){
		public void windowClosing(WindowEvent e){
		    System.exit(0);
		}
	    }
	    );
        setBackground(Color.white);

        // Stores this frame in a static field of Konstanten so other classes can reach it.
        Konstanten.Anwendung = this;
       
       // Layout
        GridBagConstraints gbc = new GridBagConstraints();
    	GridBagLayout gbl = new GridBagLayout();

        getContentPane().setLayout( gbl );		
 
        // Beschreibung
        editorPane = new JEditorPane();

        editorPane.setEditable(false);
        JScrollPane editorScrollPane = new JScrollPane(editorPane);
        editorScrollPane.setVerticalScrollBarPolicy(
                         JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
                         
	// This preferred size is what pack() below uses to size the window around the pane.
	editorScrollPane.setPreferredSize(new Dimension(350, 250));
	
        eccTutBenutzUrl = Konstanten.eccTutBeschreiUrl();

        try {
            editorPane.setPage(eccTutBenutzUrl);
        } catch (IOException e) {
            editorPane.setText("Fegler! Beschreibung konnte leider nicht gefunden werden!-( \n Bei Fragen einfach eine Mail an 'kontakt@ecc-tutorial.example'"+"\n"+eccTutBenutzUrl+" not found!" );
            System.err.println("Attempted to read a bad URL: " + eccTutBenutzUrl);
        }
	

        // One listener serves all start buttons and picks the tutorial by comparing the event
        // source with each button field.
        AppletStartListener ASL = new eccTutorial.AppletStartListener();	


	BT_app21 = new JButton("App.2.1.1");
        BT_app21.addActionListener( ASL );
	BT_app221 = new JButton("App.2.2.1");
        BT_app221.addActionListener( ASL );
	BT_app231 = new JButton("App.2.3.1");
        BT_app231.addActionListener( ASL );
	BT_app241 = new JButton("App.2.4.1");
        BT_app241.addActionListener( ASL );
	BT_app242 = new JButton("App.2.4.2");
        BT_app242.addActionListener( ASL );
        BT_app261 = new JButton("App.2.6.1");
        BT_app261.addActionListener( ASL );
	BT_MyMainF = new JButton("Alle Funktionen");
        BT_MyMainF.addActionListener( ASL );

       	// All seven stop buttons act alike: each closes whatever tutorial window is open, not just
       	// the one in its row.
       	BT_stop = new JButton( Konstanten.stopIcon() );
        BT_stop.addActionListener(new AppletStopListener());
       
 	BT_stop1 = new JButton( Konstanten.stopIcon() );
        BT_stop1.addActionListener(new AppletStopListener());

	BT_stop2 = new JButton( Konstanten.stopIcon() );
        BT_stop2.addActionListener(new AppletStopListener());

 	BT_stop3 = new JButton( Konstanten.stopIcon() );
        BT_stop3.addActionListener(new AppletStopListener());

  	BT_stop4 = new JButton( Konstanten.stopIcon() );
        BT_stop4.addActionListener(new AppletStopListener());

 	BT_stop5 = new JButton( Konstanten.stopIcon() );
        BT_stop5.addActionListener(new AppletStopListener());

	BT_stop_x = new JButton( Konstanten.stopIcon() );
        BT_stop_x.addActionListener(new AppletStopListener());


          // Layout positionieren
        gbc.fill =  GridBagConstraints.BOTH;  
        // Row 0 holds the description across five columns, and weighty 1 gives it all the extra
        // height when the window grows.
        gbc.weightx=1.0;									  	gbc.weighty=1.0;															
        gbc.gridx=0;gbc.gridy=0;gbc.gridwidth=5;
        getContentPane().add(editorScrollPane, gbc);     


	// The button rows get no extra height.
	gbc.weighty=0.0;
	gbc.gridx=0;gbc.gridy=1;gbc.gridwidth=1;
        getContentPane().add(BT_app21, gbc);

	gbc.gridx=0;gbc.gridy=2;gbc.gridwidth=1;
        getContentPane().add(BT_app221, gbc);

	gbc.gridx=0;gbc.gridy=3;gbc.gridwidth=1;
        getContentPane().add(BT_app231, gbc);

	gbc.gridx=0;gbc.gridy=4;gbc.gridwidth=1;
        getContentPane().add(BT_app241, gbc);

	gbc.gridx=0;gbc.gridy=5;gbc.gridwidth=1;
        getContentPane().add(BT_app242, gbc);

	gbc.gridx=0;gbc.gridy=6;gbc.gridwidth=1;
        getContentPane().add(BT_app261, gbc);

	gbc.gridx=0;gbc.gridy=7;gbc.gridwidth=1;
        getContentPane().add(BT_MyMainF, gbc);

       
      
        // The stop column gets weightx 0, so extra width goes to the start buttons, whose weightx
        // stays 1.
        gbc.weightx=0.0;
        gbc.gridx=1;gbc.gridy=1;gbc.gridwidth=1;
        getContentPane().add(BT_stop, gbc);
      
	gbc.gridx=1;gbc.gridy=2;gbc.gridwidth=1;
        getContentPane().add(BT_stop1, gbc);

	gbc.gridx=1;gbc.gridy=3;gbc.gridwidth=1;
        getContentPane().add(BT_stop2, gbc);

	gbc.gridx=1;gbc.gridy=4;gbc.gridwidth=1;
        getContentPane().add(BT_stop3, gbc);

	gbc.gridx=1;gbc.gridy=5;gbc.gridwidth=1;
        getContentPane().add(BT_stop4, gbc);

	gbc.gridx=1;gbc.gridy=6;gbc.gridwidth=1;
        getContentPane().add(BT_stop5, gbc);

	gbc.gridx=1;gbc.gridy=7;gbc.gridwidth=1;
        getContentPane().add(BT_stop_x, gbc);


        
    	// pack() computes the size from the preferred sizes before the window is shown.
    	this.pack();
        this.show();
    }
    
    class ButtonListener implements ActionListener{
      public void actionPerformed(ActionEvent e) {
        
	if (e.getSource()==BT_app21) {
          if (SubFrame instanceof tut211)
	    SubFrame.requestFocus();
	  else{
	    if (SubFrame != null)
	      SubFrame.dispose();
	    SubFrame = new tut211( "elliptische Kurven \u00fcber R" );
	  }			
	}
	else if  (e.getSource()==BT_app221) {
          if (SubFrame instanceof MyMainFrame)
	    SubFrame.requestFocus();
	  else{
	    if (SubFrame != null)
	      SubFrame.dispose();
	    SubFrame = new MyMainFrame( "Alle Funktionen auf ein mal", true);
	  }				
	}
      }	
    }
    
    /**
     * For each button: if SubFrame is already an instance of the wanted class, it is shown and
     * focused; otherwise the old window is disposed and a new one is built, placed at (20,20),
     * packed and shown. Because instanceof is false on null, the first click always builds a
     * window. Example: App.2.4.1 while a tut211 window is open disposes that window and opens
     * tut241.
     */
    class AppletStartListener implements ActionListener{
      public void actionPerformed(ActionEvent e) {
        
	if (e.getSource()==BT_app21) {
          if (SubFrame instanceof tut211)
	    {SubFrame.show();SubFrame.requestFocus();}
	  else{
	    if (SubFrame != null)              // Applet Fenster l\u00f6schen
              {SubFrame.dispose();SubFrame=null;}
	    // SubFrame is null at this point, so if the constructor throws, no disposed frame stays
	    // referenced.
	    SubFrame = new tut211( "elliptische Kurven \u00fcber R" );
	    SubFrame.setLocation( new Point( 20,20 ) );
	    SubFrame.pack();
	    SubFrame.show();
	  }			
	}
	else if (e.getSource()==BT_app221){
          if (SubFrame instanceof tut221 )
	    {SubFrame.show();SubFrame.requestFocus();}
	  else{
	    if (SubFrame!=null)
	      {SubFrame.dispose();SubFrame=null;}
	    SubFrame= new tut221( "elliptische Kurven \u00fcber R - Addition" );				
	    SubFrame.setLocation( new Point( 20,20 ) );
	    SubFrame.pack();
	    SubFrame.show();
	  }
	}
	else if (e.getSource()==BT_app231){
          if (SubFrame instanceof tut231 )
	    {SubFrame.show();SubFrame.requestFocus();}
	  else{
	    if (SubFrame != null)
	      {SubFrame.dispose();SubFrame=null;}
	    SubFrame= new tut231( "elliptische Kurven \u00fcber R - perspektiv - Addition");				
	    SubFrame.setLocation( new Point( 20,20 ) );
	    SubFrame.pack();
	    SubFrame.show();
	  }
	}
	else if (e.getSource()==BT_app241){
          if (SubFrame instanceof tut241 )
	    {SubFrame.show();SubFrame.requestFocus();}
	  else{
	    if (SubFrame != null)
	       {SubFrame.dispose();SubFrame=null;}
	     SubFrame= new tut241( "elliptische Kurven \u00fcber Zp - Addition");				
	     SubFrame.setLocation( new Point( 20,20 ) );
	     SubFrame.pack();
	     SubFrame.show();
	  }
	}
	else if (e.getSource()==BT_app242){
          if (SubFrame instanceof tut242 )
	    {SubFrame.show();SubFrame.requestFocus();}
	  else{
	    if (SubFrame != null)
	       {SubFrame.dispose();SubFrame=null;}
	    SubFrame= new tut242( "elliptische Kurven \u00fcber Zp - Zentriet um den Ursprung");				
	    SubFrame.setLocation( new Point( 20,20 ) );
	    SubFrame.pack();
	    SubFrame.show();
	  }
	}
	else if (e.getSource()==BT_app261){
          if (SubFrame instanceof tut261 )
	    {SubFrame.show();SubFrame.requestFocus();}
	  else{
	    if (SubFrame != null)
	       {SubFrame.dispose();SubFrame=null;}
	    SubFrame= new tut261( "Untergruppen von elliptische Kurven \u00fcber Zp");				
	    SubFrame.setLocation( new Point( 20,20 ) );
	    SubFrame.pack();
	    SubFrame.show();
	  }
	}
	else if (e.getSource()==BT_MyMainF) {
          if (SubFrame instanceof MyMainFrame)
       {SubFrame.show();SubFrame.requestFocus();}
	  else{
	    if (SubFrame != null)
	       {SubFrame.dispose();SubFrame=null;}
	       SubFrame = new MyMainFrame(  "Alle Funktionen auf ein mal",true);
	      SubFrame.setLocation( new Point( 20,20 ) );
	      SubFrame.pack();
	      SubFrame.show();
	  }
	}
      }
    }

    /**
     * Hides and disposes the window, then clears SubFrame so the next start builds a fresh window
     * and dispose() skips it.
     */
    class AppletStopListener implements ActionListener{
      public void actionPerformed(ActionEvent e) {
       
        if (SubFrame != null){
        	      
	  SubFrame.setVisible(false);
          SubFrame.dispose();
	  SubFrame =null;
        }
      }
    }
}
