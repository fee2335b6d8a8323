/**
 * Integer arithmetic modulo divisor. Every operation reduces its raw result through bt, which
 * calls betrag, so a subclass that overrides betrag changes the range of representatives for all
 * of them. The x and y bounds give that range, here 0 to divisor-1.
 */
public class moduloArithmetik {

   private static final  boolean debug=false;
 
   public int x_Min, x_Max, y_Min, y_Max;
   protected int divisor;

  /**
   * Java's % keeps the dividend's sign, so negative remainders are shifted up: -3 with divisor 7
   * stays -3 after %, then becomes 4.
   */
  public  int betrag(int summand ){
    int i;
    i = summand % divisor;
    if ( i<0 )
        return  divisor + i ;
        else
        return i;
  }
  
  protected int bt(int summand ){
    return betrag( summand);
  }
  
  public int sum(int summandA, int summandB ){
    return bt( summandA+summandB);
  }

  public int sum(int summandA, int summandB ,  int summandC ){
    return bt( summandA+ summandB + summandC );
  }

  public int diff(int minuend , int subtrahend ){
    return bt(minuend-subtrahend );
  }

  public int prod(int faktorA ,int faktorB ){
    return bt( faktorA * faktorB );
  }

  /**
   * Tries 1 to divisor in turn. Example, 3 mod 7: 3·5=15 reduces to 1, so the result is 5. Returns
   * 0 when there is no inverse, e.g. 2 mod 4.
   */
  public int multInvers( int zahl){
    int i;
    zahl = bt(zahl);
    for (i=1; i<=divisor; i++){
       if(prod( zahl,i)==1 )
          return i;
    }
    return 0; // kein Inverses gefunden
  }

  /**
   * The parameter divisor hides the field and is the value that gets inverted.
   */
  public int quot(int zahl,int divisor ){
    return prod( bt(zahl) , multInvers(divisor) );
  }

  /**
   * Repeated multiplication, |hoch|-1 products. For negative hoch the result is the inverse of
   * zahl^|hoch|.
   */
  public int potenz(int zahl,int hoch ){
    int i;
    if (hoch != 0){
      i= zahl;
      for (int j=1; j<Math.abs(hoch); j++)
          i=prod( i , zahl );
      if (hoch >= 0) return i;
      else return  multInvers( i ) ;
    }
    else if (zahl==0) return 0 ;
    else return 1 ;
  }

  /**
   * Unlike betrag, this leaves a negative remainder negative.
   */
  public int mod ( int zahl){
      return zahl % divisor;
  }

  //get und set Methoden
   public int getDivisor( ){
     return divisor;
   }

   /**
    * Resets the bounds to the new range 0 to Divisor-1.
    */
   public void setDivisor(int Divisor ){
      divisor= Divisor;
      x_Min = 0;
      x_Max = Divisor-1;
      y_Min = 0;
      y_Max = Divisor-1;
   }

  moduloArithmetik ( int Divisor ){
    divisor= Divisor;
    x_Min = 0;
    x_Max = Divisor-1;
    y_Min = 0;
    y_Max = Divisor-1;
  }
}
