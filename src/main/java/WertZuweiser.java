/*
 * Compact input made of a three-column text field with an icon button to its right. Both send the
 * same action command to one listener, so the handler cannot tell Enter in the field from a button
 * press by command. getInt and setInt convert the field's text to and from an int.
 */
import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

class WertZuweiser extends JComponent {
    public JTextField Wert;
    JButton Set = new JButton();
    
    public String getText() {
        return Wert.getText();
    }
    public void setActionCommand(String s) {
        Wert.setActionCommand(s);
        Set.setActionCommand(s);
    }
    
    /**
     * Non-numeric or empty text beeps and returns 0, so 0 also stands for invalid input.
     */
    public int getInt() {
        try{
            return Integer.parseInt(getText());
        } catch(Exception except) {
            Toolkit.getDefaultToolkit().beep();
            return 0;
        }
    }

    public void setText(String s) {
        Wert.setText(s);
    }

    public void setInt(int i) {
        try{
            Wert.setText(new Integer(i).toString());
        } catch(Exception except) {
        }
    }

    WertZuweiser(ActionListener Listener, String Befehl, ImageIcon Icon, String ToolTip) {
        super();
	
    	this.setLayout(new BorderLayout());
	    this.setBorder(new EmptyBorder(0,0,0,0));
	    
    	this.setToolTipText(ToolTip);
    	
    	Wert = new JTextField(3);
    	Wert.addActionListener(Listener);
    	Wert.setActionCommand(Befehl);
    	Wert.setToolTipText(ToolTip);
    	
    	this.add(Wert, BorderLayout.CENTER);
	
    	Set.setIcon(Icon);
    	Set.setMargin(new Insets(1,1,1,1));
    	Set.addActionListener(Listener);
    	Set.setActionCommand(Befehl);
    	Set.setToolTipText(ToolTip);
    	
    	this.add(Set, BorderLayout.EAST);
    } 
}
