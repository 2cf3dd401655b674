/*
 * Keeps typed references to the main screen's root layout and its 36 clock views. The constructor
 * also takes five relative layouts, five banner ad views and a toolbar. It copies only the root
 * and the clocks into final fields, so callers reach each clock face by name after binding.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.arbelkilani.clock.Clock;
import com.tapdaq.sdk.TMBannerAdView;

public final class MainBinding {

  public final RelativeLayout rootLayout;
  /**
   * There are 25 single-letter faces, B to Z, and 11 double-letter faces, AA to KK. No clockFaceA
   * exists, so code that counts faces from A would be off by one.
   */
  public final Clock clockFaceAA, clockFaceBB,  clockFaceCC,  clockFaceDD,  clockFaceEE,  clockFaceFF,  clockFaceGG,  clockFaceHH,  clockFaceII,  clockFaceJJ,  clockFaceKK, clockFaceB, clockFaceC, clockFaceD, clockFaceE, clockFaceF, clockFaceG, clockFaceH, clockFaceI, clockFaceJ, clockFaceK, clockFaceL, clockFaceM, clockFaceN, clockFaceO, clockFaceP, clockFaceQ, clockFaceR, clockFaceS, clockFaceT, clockFaceU, clockFaceV, clockFaceW, clockFaceX, clockFaceY, clockFaceZ;

  public MainBinding(RelativeLayout rootLayout,
      RelativeLayout idOne, RelativeLayout idTwo, RelativeLayout idThree, RelativeLayout idFour, RelativeLayout idFive, TMBannerAdView idSix,
      TMBannerAdView idSeven, TMBannerAdView idEight, TMBannerAdView idNine,
      TMBannerAdView idTen, Clock clockB, Clock clockC, Clock clockD,
      Clock clockE, Clock clockF, Clock clockG, Clock clockH, Clock clockI, Clock clockJ,
      Clock clockK, Clock clockL, Clock clockM, Clock clockN, Clock clockO, Clock clockP,
      Clock clockQ, Clock clockR, Clock clockS, Clock clockT, Clock clockU, Clock clockV, Clock clockW,
      Clock clockX, Clock clockY, Clock clockZ, Clock clockAA, Clock clockBB, Clock clockCC, Clock clockDD,
      Clock clockEE, Clock clockFF, Clock clockGG, Clock clockHH, Clock clockII, Clock clockJJ, Clock clockKK,
      Toolbar toolbar) {
    this.rootLayout = rootLayout;
    // Each field takes the parameter with the same letters, for example clockB goes into
    // clockFaceB. A swapped argument at the call site would silently show the wrong clock under a
    // name.
    this.clockFaceB = clockB;
    this.clockFaceC = clockC;
    this.clockFaceD = clockD;
    this.clockFaceE = clockE;
    this.clockFaceF = clockF;
    this.clockFaceG = clockG;
    this.clockFaceH = clockH;
    this.clockFaceI = clockI;
    this.clockFaceJ = clockJ;
    this.clockFaceK = clockK;
    this.clockFaceL = clockL;
    this.clockFaceM = clockM;
    this.clockFaceN = clockN;
    this.clockFaceO = clockO;
    this.clockFaceP = clockP;
    this.clockFaceQ = clockQ;
    this.clockFaceR = clockR;
    this.clockFaceS = clockS;
    this.clockFaceT = clockT;
    this.clockFaceU = clockU;
    this.clockFaceV = clockV;
    this.clockFaceW = clockW;
    this.clockFaceX = clockX;
    this.clockFaceY = clockY;
    this.clockFaceZ = clockZ;
    // The double-letter faces are assigned after the single-letter ones. The order has no effect
    // because each field is set independently.
    this.clockFaceAA = clockAA;
    this.clockFaceBB = clockBB;
    this.clockFaceCC = clockCC;
    this.clockFaceDD = clockDD;
    this.clockFaceEE = clockEE;
    this.clockFaceFF = clockFF;
    this.clockFaceGG = clockGG;
    this.clockFaceHH = clockHH;
    this.clockFaceII = clockII;
    this.clockFaceJJ = clockJJ;
    this.clockFaceKK = clockKK;
  }
}
