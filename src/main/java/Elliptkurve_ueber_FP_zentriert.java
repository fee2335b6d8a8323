/**
 * Elliptische Kurve über dem endlichen Körper, deren Punkte symmetrisch um den Ursprung
 * dargestellt werden.
 */
public class Elliptkurve_ueber_FP_zentriert extends Elliptkurve_ueber_FP
{
  static final boolean debug = false;

  @Override
  public void setBereich( int bisPrim )
  {
    this.bisPrim = bisPrim;
    // This replaces the arithmetic object of the superclass with the centred variant, so all later
    // modular results come from moduloArithmetikZUU.
    ma = new moduloArithmetikZUU(bisPrim);
  }

  /**
   * Berechnet die Punkte wie die Oberklasse und verschiebt dann beide Koordinaten jedes Punktes
   * in den Bereich um den Ursprung.
   */
  @Override
  public int[][] berechnePunkte( int bis )
  {
    // The superclass fills elemente with values in 0..bisPrim-1, and those values are then shifted
    // in place.
    super.berechnePunkte(bis);
    for (int i=0; i<anzElemente; i++)
    {
      elemente[i][0] = zentrierUmUrsprung(elemente[i][0]);
      elemente[i][1] = zentrierUmUrsprung(elemente[i][1]);
    }
    return( elemente );
  }

  /**
   * Bildet einen Wert aus 0..bisPrim-1 auf den um den Ursprung zentrierten Vertreter ab:
   * siehe {@link #berechnePunkte(int)}
   */
  private int zentrierUmUrsprung( int i )
  {
    // Values from (p+1)/2 upward become negative. For p=7: 4→-3, 6→-1, 3 stays 3.
    if (i >= (bisPrim+1)/2) return(i-bisPrim);
    else return(i);
  }

  /**
   * Legt die Kurve y^2=x^3+ax+b über dem Körper mit <tt>bisPrim</tt> Elementen an.
   */
  Elliptkurve_ueber_FP_zentriert( int a, int b, int bisPrim )
  {
    super(a,b,bisPrim);
  }

}
