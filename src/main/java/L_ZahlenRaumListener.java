import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class L_ZahlenRaumListener implements ActionListener {
	static final boolean debug = false;

	private tut ZRLtut;		// private - Ursprüngliche tut-Anwendungsklasse
	private WertZuweiser ueberPEinstell;	// private - Zuweisungsobjekt

	// Zuweisungsobjekt neu setzen
	public void setPrimEinstell(WertZuweiser ueberPEinst) {
		ueberPEinstell = ueberPEinst;
	}

	/**
	 * The action command picks the number space: R means over R, FP means over Zp, FPZ means
	 * centred Zp. The current coefficients carry over to the new curve.
	 */
	public void actionPerformed(ActionEvent e) {

		// Außer im zentrierten Zp und bei abgelehntem P alle Graphen und Marken entfernen
		if(ZRLtut.Zahlenraum != tut.FPZ && (!e.getActionCommand().startsWith("FPWertGesetzt") || Elliptkurve_ueber_FP.istPrim(ueberPEinstell.getInt()))) {

			// Spiegelt sachlich gesehen auch eine Änderung der Längeneinheit wieder!
			ZRLtut.bks.entfAlleG();
			ZRLtut.bks.entfAlleM();
			ZRLtut.MarkKlickZaehler = 0;
		}

		if(e.getActionCommand().equals("ueberR"))
		{	// Parameter merken
			double[] ParamKeller = ZRLtut.ec.getKoeff();

			ZRLtut.Zahlenraum = tut.R;
			// hier werden x_Min, y_Min, x_Max und y_Max des Bildschirms gesetzt
			ZRLtut.bks.aendereFormat(tut.x_MinR,tut.x_MaxR, tut.y_MinR,tut.y_MaxR, ZRLtut.zeichnePerspektiv);
			ZRLtut.ec = new Elliptkurve_ueber_R(ParamKeller[0], ParamKeller[1],
						-tut.x_MinR,tut.x_MaxR,
						10);	// Anzahl der markierten Steigungsdreiecke
		}

		else if(e.getActionCommand().equals("ueberFP"))
		{	// Parameter merken
			double[] ParamKeller = ZRLtut.ec.getKoeff();

			// Einstellungen merken
			ZRLtut.x_Min = ZRLtut.x_MinFP;
			ZRLtut.x_Max = ZRLtut.x_MaxFP;

			ZRLtut.y_Min = ZRLtut.y_MinFP;
			ZRLtut.y_Max = ZRLtut.y_MaxFP;

			ZRLtut.Zahlenraum = tut.FP;

			ZRLtut.bks.aendereFormat(ZRLtut.x_Min, ZRLtut.x_Max, ZRLtut.y_Min, ZRLtut.y_Max, ZRLtut.zeichnePerspektiv);
			ZRLtut.ec = new Elliptkurve_ueber_FP((int) ParamKeller[0], (int) ParamKeller[1], ZRLtut.FPueber);
		}

		else if(e.getActionCommand().equals("FPWertGesetzt"))
		{	int FPKeller;
			// A non-prime input leaves the curve, bounds and number space unchanged and only
			// warns.
			FPKeller = ueberPEinstell.getInt();
			// nur wenn der Eingegebene Wert prim ist ...
			if(Elliptkurve_ueber_FP.istPrim(FPKeller))
			{		// Parameter merken
					double[] ParamKeller = ZRLtut.ec.getKoeff();

					// Einstellunge merken
					ZRLtut.FPueber = FPKeller;
					ZRLtut.x_Min = ZRLtut.x_MinFP;
					// The Zp view spans from x_MinFP up to p on both axes. For example, p = 23
					// gives a maximum of 23. x_MaxFP and y_MaxFP are updated so a later "ueberFP"
					// reuses these bounds.
					ZRLtut.x_Max = ZRLtut.FPueber;

					ZRLtut.y_Min = ZRLtut.y_MinFP;
					ZRLtut.y_Max = ZRLtut.FPueber;

					ZRLtut.x_MaxFP = ZRLtut.x_Max;
					ZRLtut.y_MaxFP = ZRLtut.y_Max;

					ZRLtut.Zahlenraum = tut.FP;
					// hier werden x_Min, y_Min, x_Max und y_Max des Bildschirms gesetzt
					ZRLtut.bks.aendereFormat(ZRLtut.x_Min, ZRLtut.x_Max, ZRLtut.y_Min, ZRLtut.y_Max, ZRLtut.zeichnePerspektiv);
					ZRLtut.ec = new Elliptkurve_ueber_FP((int)ParamKeller[0], (int)ParamKeller[1], ZRLtut.FPueber);
					ZRLtut.Status.setText("");
			}
			else {
				ZRLtut.Status.setText("in Zp muß P eine Primzahl sein!");
				Toolkit.getDefaultToolkit ().beep ();  // Dann dem Benutzer was *piepen :)
			}
		}
		else if(e.getActionCommand().equals("FPWertGesetztKeineGroesseAendern"))
		{	int FPKeller;
			FPKeller = ueberPEinstell.getInt();
			// nur wenn der Eingegebene Wert prim ist ...
			if(Elliptkurve_ueber_FP.istPrim(FPKeller))
			{		// Parameter merken
					double[] ParamKeller = ZRLtut.ec.getKoeff();

					// Einstellunge merken
					ZRLtut.FPueber = FPKeller;
					// The centred variant keeps the screen format and only swaps the curve.
					ZRLtut.Zahlenraum = tut.FPZ;

					ZRLtut.ec = new Elliptkurve_ueber_FP_zentriert((int)ParamKeller[0], (int)ParamKeller[1], ZRLtut.FPueber);
			}
			else
			 {
				ZRLtut.Status.setText("in Zp muß P eine Primzahl sein!");
				Toolkit.getDefaultToolkit ().beep ();  // Dann dem Benutzer was *piepen :)
			}
		}

		// Linientyp auf die aktuelle Kurve übertragen
		ZRLtut.ec.setBasicStroke(ZRLtut.LinienTyp);

		return;
	}

	L_ZahlenRaumListener(tut tutanwendung, WertZuweiser PrimEinstell){	// Konstruktor
		ZRLtut=tutanwendung;
		ueberPEinstell = PrimEinstell;
	}
}
