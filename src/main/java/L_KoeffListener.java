/*
 * Reacts to moves of the coefficient sliders by handing the new a and b to the current curve. If
 * setKoeff refuses the pair, the status shows an error, the "Neu" button is disabled and a beep
 * sounds; otherwise the button is enabled again, the graph is redrawn and, for Zp curves, the
 * point count is printed.
 */
import java.awt.Toolkit;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class L_KoeffListener implements ChangeListener {
	tut tutKL;
	
	/**
	 * The comparison skips events where both sliders already match the curve, for example when a
	 * selected curve's coefficients are loaded into the sliders.
	 */
	public void stateChanged(ChangeEvent e) {
	
		// Wurde tatsächlich eine Änderung vorgenommen??
		if((tutKL.ec.get_a() != tutKL.Param.EinstellKoeffA.getValue())|(tutKL.ec.get_b() != tutKL.Param.EinstellKoeffB.getValue())) {
	
			// Wenn der falsche Koeffizient eingestellt werden soll ...
			if(!tutKL.ec.setKoeff(tutKL.Param.EinstellKoeffA.getValue(), tutKL.Param.EinstellKoeffB.getValue())) {
				tutKL.Status.setText("Für die eingestellen Koeffitienten ist Elliptischekurve nicht definiert");
				tutKL.bks.aenderGraph(tutKL.ec);
				if(tutKL.BT_G_Hinzu != null) tutKL.BT_G_Hinzu.setEnabled(false);		// "Neu" ist nicht moeglich
				Toolkit.getDefaultToolkit ().beep ();
			}
	
			else {	// wenn der richtige Koeffizient eingestellt wurde ...
				if(tutKL.BT_G_Hinzu != null) tutKL.BT_G_Hinzu.setEnabled(true);
				tutKL.Status.setText("Regler bewegen um Graph zu aendern, Neu fuegt weiteren Graph ein");
				tutKL.bks.aenderGraph(tutKL.ec);		
				if(tutKL.ec instanceof  Elliptkurve_ueber_FP || tutKL.ec instanceof  Elliptkurve_ueber_FP_zentriert)
					tutKL.TextAus.addZeile("Dieser Graph hat " + (((Elliptkurve_ueber_FP)tutKL.ec).anzElemente +1) +  " Punkte");
			}
		}
	}
	
	L_KoeffListener(tut tutanwendung) {	// Konstuktor
		tutKL=tutanwendung;
		
	}
}
