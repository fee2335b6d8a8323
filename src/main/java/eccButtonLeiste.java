/*
 * Builds a toolbar whose button groups are switched on by constructor flags: adding and removing
 * graphs, removing point markings, affine or perspective view, a choice between the reals and a
 * field modulo P with a value entry, and help. Each button carries an action command string and is
 * wired to one of four listeners, and all but the help listener are built from the passed tut, so
 * the listener decides what a click does. Each group after the first is preceded by a separator.
 * Buttons sit in a FlowLayout in the order they are added.
 */
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.border.EmptyBorder;

class eccButtonLeiste extends JToolBar{

  /**
   * Each field stays null when its group is switched off.
   */
  JButton BT_G_Hinzu, BT_Gzp_Hinzu, BT_G_Entf, BT_hilf;
  JButton BT_M_AllEntf, BT_M_Entf, BT_addGr_Entf;
  JButton BT_V_affin, BT_V_perspektiv,BT_R, BT_FP;
 
  eccButtonLeiste(tut thisTut){
      // Default set: the graph, marking, view and number-space groups are on, and the Zp graph
      // button and help are off, so the null help URL is never used.
      this(thisTut,true, false, true,true , true, false,null);
  }
  
  eccButtonLeiste(tut thisTut,
                  boolean Graphbuttons  , 
                  boolean ZP_Graphbuttons,   
                  boolean Markierungsbuttons, 
                  boolean Darstellbuttons  , 
                  boolean Moduls , 
                  boolean Hilfe ,
                  URL     HilfeUrl)
  {
   
    setLayout(new FlowLayout());
    
    L_ButtonListener L_BL = new L_ButtonListener( thisTut);
    
    if (Graphbuttons){
    
      BT_G_Hinzu = new JButton( Konstanten.graphAddIcon() );
      // With Zp graph buttons there are two add commands, GR_HINZU and GZP_HINZU, instead of the
      // single G_HINZU.
      if (ZP_Graphbuttons){
        BT_G_Hinzu.setActionCommand("GR_HINZU" );
        BT_G_Hinzu.addActionListener(L_BL );
        BT_G_Hinzu.setToolTipText("F\u00fcgt einen neuen Graphen \u00fcber R ein.");
        BT_Gzp_Hinzu = new JButton( Konstanten.graphZpAddIcon() );
        BT_Gzp_Hinzu.setActionCommand("GZP_HINZU" );
        BT_Gzp_Hinzu.addActionListener(L_BL );
        BT_Gzp_Hinzu.setToolTipText("F\u00fcgt einen neuen Graphen \u00fcber Zp ein.");
        // Clearing Moduls drops the R and FP buttons below, but the P entry still appears because
        // ZP_Graphbuttons also opens that block.
        Moduls = false;
        add(BT_G_Hinzu);
        add(BT_Gzp_Hinzu);
      }
      else {
        BT_G_Hinzu.setActionCommand("G_HINZU" );
        BT_G_Hinzu.addActionListener(L_BL);
        BT_G_Hinzu.setToolTipText("F\u00fcgt einen neuen Graphen ein.");
        add(BT_G_Hinzu);
      }
      BT_G_Entf = new JButton( Konstanten.graphEntfIcon() );
      BT_G_Entf.setActionCommand("G_ENTF" );
      BT_G_Entf.addActionListener(L_BL);
      BT_G_Entf.setToolTipText("Entfern markierten(rot) Graphen");
      // A container holds a component only once, so adding BT_G_Hinzu again moves it to the end;
      // with Zp buttons the order becomes Zp-add, add, remove.
      add(BT_G_Hinzu);
      add(BT_G_Entf);
    
    }

      
   
   
  
    if (Markierungsbuttons){
    
      addSeparator();
    
      BT_M_AllEntf = new JButton( Konstanten.markenEntfIcon() );
      BT_M_AllEntf.setActionCommand("M_ALLENTF" );
      BT_M_AllEntf.addActionListener(L_BL);
      BT_M_AllEntf.setToolTipText("Entfernt alle Markierungen der Punkte");
      BT_M_Entf = new JButton( Konstanten.markeEntfIcon() );
      BT_M_Entf.setActionCommand("M_ENTF" );
      BT_M_Entf.addActionListener(L_BL);
      BT_M_Entf.setToolTipText("Entfernt letzter gesetzter Punkt");
      
       BT_addGr_Entf = new JButton( Konstanten.addGraphenEntfIcon() );
      BT_addGr_Entf.setActionCommand("ADDGR_ENTF" );
      BT_addGr_Entf.addActionListener(L_BL);
      BT_addGr_Entf.setToolTipText("Entfernt alle Hilflinien, die die Addition veranschaulichen");
        
      
      // These are added in a different order than they were created: last point, all points, then
      // the addition helper lines.
      add(BT_M_Entf);
      add(BT_M_AllEntf);
      add(BT_addGr_Entf);
    
    }
     
    if (Darstellbuttons){
    
      addSeparator();
      // The view buttons report to their own listener, separate from the graph and marking
      // commands.
      L_DarstellListener L_Dl = new L_DarstellListener(thisTut);
      BT_V_perspektiv = new JButton(Konstanten.viewPerspektivIcon());
      BT_V_perspektiv.setActionCommand("viewPerspektiv" );
      BT_V_perspektiv.addActionListener(L_Dl);
      BT_V_perspektiv.setToolTipText("pespektivische Darstellung, O anw\u00e4hlbar");
      BT_V_affin = new JButton(Konstanten.viewAffinIcon());
      BT_V_affin.setActionCommand("viewAffin" );
      BT_V_affin.addActionListener(L_Dl);
      BT_V_affin.setToolTipText("affine Darstellung");
      add(BT_V_affin);
      add(BT_V_perspektiv);
    
    }     
    
    
    if (  Moduls || ZP_Graphbuttons ){
    
      addSeparator(); 
      // The listener is built before the entry field exists, so it starts with null and is handed
      // the field afterwards.
      WertZuweiser primTest = null;
      JLabel labelTest;

      // der Listener erhaelt den Zuweiser erst nachtraeglich ueber setPrimEinstell
      L_ZahlenRaumListener L_PzrL = new L_ZahlenRaumListener( thisTut, primTest);
      labelTest= new JLabel( "mit P = " );
      primTest = new WertZuweiser( L_PzrL,"FPWertGesetzt", Konstanten.OKButtonIcon(), "Wert f\u00fcr P eingeben und best\u00e4tigen" );
      // The entry starts with the P value currently stored in thisTut.
      primTest.setInt(  thisTut.FPueber  );   
      L_PzrL.setPrimEinstell(primTest);
      
      if ( Moduls){
        
        BT_R = new JButton(Konstanten.zahlenraumRIcon());
        BT_R.setMnemonic( 'r' );
        BT_R.setActionCommand("ueberR" );
        BT_R.addActionListener(L_PzrL );
        BT_R.setToolTipText("elliptische Kurven werden \u00fcber den reellen Zahlen gezeichnet");
        JPanel moduloPanel = new JPanel();
        moduloPanel.setBorder( new EmptyBorder(0,0,0,0) );
        moduloPanel.setLayout( new BorderLayout() );
        BT_FP = new JButton(Konstanten.zahlenraumFPIcon());
        BT_FP.setMnemonic( 'f' );
        BT_FP.setActionCommand("ueberFP" );
        BT_FP.addActionListener(L_PzrL );
        BT_FP.setToolTipText("elliptische Kurven werden \u00fcber einem Restklassenk\u00f6rper gezeichnet");
        add(BT_R);
        // The toolbar uses FlowLayout, which ignores BorderLayout constraints, so these components
        // simply follow in add order.
        add(BT_FP,BorderLayout.WEST);   
      
      }
      else
       primTest.setActionCommand("FPWertGesetztKeineGroesseAendern");
      add(labelTest,BorderLayout.CENTER);
      add(primTest,BorderLayout.EAST);
        
    }
   
    if (Hilfe){
    
    addSeparator();
    
    // Button f\u00fcr Hilfe
    BT_hilf = new JButton(Konstanten.hilfIcon());
    // The help button has no action command; its listener is given the URL passed in.
    BT_hilf.addActionListener(new L_HilfListener( HilfeUrl,"Hilfe" ));
    add(BT_hilf);
    
    }
    
  }

}
