/*
 * Provides a panel with a vertical slider for each of the coefficients a and b, plus an input
 * field under each to move that slider's range. Each slider spans the centre ±15, and entering a
 * centre shifts the range to that centre ±15. One ChangeListener can be registered on both sliders
 * at once, and setWert moves both sliders, which fires their change events when the values differ.
 * The grid puts the title in row 0 across three columns, the labels in row 1, the sliders in row 2
 * and the input fields in row 3.
 */
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeListener;

public class Parameter extends JPanel {
		/**
		 * Half-width of each slider's range; it is used both at construction and when recentring.
		 */
		private int KoeffBereich = 15;
		public Regler EinstellKoeffA, EinstellKoeffB;	// Koeffizienten-Einstellung
		private JLabel KoeffTitel, KoeffA, KoeffB;
		private WertZuweiser mitteKoeffA, mitteKoeffB;	// für Werteingabe
		private ImageIcon setButtonIcon;
		
	// Initialisieren der Felder
	public void setWert(int koeffA, int koeffB) {
		// JSlider clamps values to its current range: with the range -15 to 15, setWert(20, 0)
		// leaves a at 15.
		EinstellKoeffA.setValue(koeffA);
		EinstellKoeffB.setValue(koeffB);
	}
	
	// ein gemeinsamer KoeffListener benötigt public Listener
	public void addChangeListener(ChangeListener l) {
		EinstellKoeffA.addChangeListener(l);
		EinstellKoeffB.addChangeListener(l);
	}
	
	// Konstruktor für ein Objekt der Klasse Parameter
	Parameter(Component dc) {
		String setButtonDatei = "graphik/Set.gif";
		// für Layout
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		this.setLayout(gridbag);
		c.fill = GridBagConstraints.NONE;
		
		KoeffTitel = new JLabel("Koeffizienten");
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 3;		
		gridbag.setConstraints(KoeffTitel, c);
		this.add(KoeffTitel);
		
		c.gridwidth = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		KoeffA = new JLabel(" a");
		KoeffA.setHorizontalAlignment(SwingConstants.CENTER);
		KoeffB = new JLabel(" b");
		KoeffB.setHorizontalAlignment(SwingConstants.CENTER);
		c.gridx = 0;
		c.gridy = 1;
		gridbag.setConstraints(KoeffA, c);
		this.add(KoeffA);
		
		c.gridx = 1;
		c.gridy = 1;
		gridbag.setConstraints(KoeffB, c);
		this.add(KoeffB);
		
		EinstellKoeffA = new Regler(this, KoeffBereich);
		// Only the slider row gets vertical weight, so extra height goes to the sliders; the
		// weight is reset to 0 for the input row.
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 2;
		gridbag.setConstraints(EinstellKoeffA, c);
		this.add(EinstellKoeffA);	
		
		EinstellKoeffB = new Regler(this, KoeffBereich);
		c.gridx = 1;
		c.gridy = 2;
		gridbag.setConstraints(EinstellKoeffB, c);
		this.add(EinstellKoeffB);
		
		// Both fields share one listener, which tells them apart by the action commands "a" and
		// "b", the same strings passed here.
		mitteKoeffListener mA = new mitteKoeffListener();
		mitteKoeffA = new WertZuweiser(mA, "a", Konstanten.OKButtonIcon(), "Wert eingeben und <Enter> um Wertebereich der Regler zu verschieben");
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weighty = 0;
		c.gridx = 0;
		c.gridy = 3;
		gridbag.setConstraints(mitteKoeffA, c);
		this.add(mitteKoeffA);
		
		mitteKoeffB = new WertZuweiser(mA, "b", Konstanten.OKButtonIcon(), "Wert eingeben und <Enter> um Wertebereich der Regler zu verschieben");
		c.gridx = 1;
		c.gridy = 3;
		gridbag.setConstraints(mitteKoeffB, c);
		this.add(mitteKoeffB);
	}
	
	// Klasse für die Regler
	static class Regler extends JSlider {
		// Konstruktor
		Regler(Parameter Eltern, int bereich) {
			super();
			this.setOrientation(JSlider.VERTICAL);
			this.setMaximum(bereich);
			this.setMinimum(-bereich);
			this.setMajorTickSpacing(10);
			this.setMinorTickSpacing(1);
			this.setPaintTicks(true);
			this.setPaintLabels(true);		
			this.setLabelTable(this.createStandardLabels(3));
			this.setSnapToTicks(true);

			this.setBorder(BorderFactory.createEmptyBorder(0,0,10,0));
		}
	}

	/**
	 * Recentres one slider: entering 40 for a gives the range 25 to 55. Text that is not an
	 * integer makes parseInt throw; the exception is caught, a beep sounds and the range is
	 * unchanged.
	 */
	class mitteKoeffListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			int neueMitte;
			try {
				if(e.getActionCommand().equals("a"))
				{	
					neueMitte = Integer.parseInt(mitteKoeffA.Wert.getText());
					EinstellKoeffA.setMaximum(neueMitte + KoeffBereich);
					EinstellKoeffA.setMinimum(neueMitte - KoeffBereich);
				}
				else if(e.getActionCommand().equals("b"))
				{	neueMitte = Integer.parseInt(mitteKoeffB.Wert.getText());
					EinstellKoeffB.setMaximum(neueMitte + KoeffBereich);
					EinstellKoeffB.setMinimum(neueMitte - KoeffBereich);
				}
			}
			catch(Exception Bed) {
				Toolkit.getDefaultToolkit().beep();
			}
		}
	}
}
