/**
 * betrag is overridden to return residues centred on zero, e.g. with divisor 7, 5 gives -2 and -5
 * gives 2, so every inherited operation yields values from -3 to 3.
 */
public class moduloArithmetikZUU extends moduloArithmetik{

   public int betrag( int summand ){
    int i,h;
    i=summand % divisor;
    h=divisor;
    if ( i>=(h+1)/2 ) return i-h;
    if ( i<= -(h+1)/2 ) return i+h;
    else return i;
  }

   protected int bt( int summand ){
    return betrag( summand);
  }

   public void setDivisor(int Divisor ){
      divisor = Divisor;
      x_Min =  (Divisor-1)/2;
      x_Max  =  (Divisor-1)/2;
      y_Min =  (Divisor-1)/2;
      y_Max =  (Divisor-1)/2;
  }


  moduloArithmetikZUU (int Divisor){
    super( Divisor);
      x_Min =  (Divisor-1)/2;
      x_Max =  (Divisor-1)/2;
      y_Min =  (Divisor-1)/2;
      y_Max =  (Divisor-1)/2;
  }

}
