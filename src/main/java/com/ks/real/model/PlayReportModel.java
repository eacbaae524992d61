package com.ks.real.model;

/**
 * One ticket of the play report: its date, the player's name, the total, and the 120 cells
 * T00 to T99, tA0 to tA9 and tB0 to tB9, all as the service sends them.
 */
public class PlayReportModel {
    private String date, name, total;
    private String T00, T01, T02, T03, T04, T05, T06, T07, T08, T09;
    private String T10, T11, T12, T13, T14, T15, T16, T17, T18, T19;
    private String T20, T21, T22, T23, T24, T25, T26, T27, T28, T29;
    private String T30, T31, T32, T33, T34, T35, T36, T37, T38, T39;
    private String T40, T41, T42, T43, T44, T45, T46, T47, T48, T49;
    private String T50, T51, T52, T53, T54, T55, T56, T57, T58, T59;
    private String T60, T61, T62, T63, T64, T65, T66, T67, T68, T69;
    private String T70, T71, T72, T73, T74, T75, T76, T77, T78, T79;
    private String T80, T81, T82, T83, T84, T85, T86, T87, T88, T89;
    private String T90, T91, T92, T93, T94, T95, T96, T97, T98, T99;
    private String tA0, tA1, tA2, tA3, tA4, tA5, tA6, tA7, tA8, tA9;
    private String tB0, tB1, tB2, tB3, tB4, tB5, tB6, tB7, tB8, tB9;

    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getTotal() { return total; }
    public void setTotal(String total) { this.total = total; }
    public String getT00() { return T00; }
    public void setT00(String T00) { this.T00 = T00; }
    public String getT01() { return T01; }
    public void setT01(String T01) { this.T01 = T01; }
    public String getT02() { return T02; }
    public void setT02(String T02) { this.T02 = T02; }
    public String getT03() { return T03; }
    public void setT03(String T03) { this.T03 = T03; }
    public String getT04() { return T04; }
    public void setT04(String T04) { this.T04 = T04; }
    public String getT05() { return T05; }
    public void setT05(String T05) { this.T05 = T05; }
    public String getT06() { return T06; }
    public void setT06(String T06) { this.T06 = T06; }
    public String getT07() { return T07; }
    public void setT07(String T07) { this.T07 = T07; }
    public String getT08() { return T08; }
    public void setT08(String T08) { this.T08 = T08; }
    public String getT09() { return T09; }
    public void setT09(String T09) { this.T09 = T09; }
    public String getT10() { return T10; }
    public void setT10(String T10) { this.T10 = T10; }
    public String getT11() { return T11; }
    public void setT11(String T11) { this.T11 = T11; }
    public String getT12() { return T12; }
    public void setT12(String T12) { this.T12 = T12; }
    public String getT13() { return T13; }
    public void setT13(String T13) { this.T13 = T13; }
    public String getT14() { return T14; }
    public void setT14(String T14) { this.T14 = T14; }
    public String getT15() { return T15; }
    public void setT15(String T15) { this.T15 = T15; }
    public String getT16() { return T16; }
    public void setT16(String T16) { this.T16 = T16; }
    public String getT17() { return T17; }
    public void setT17(String T17) { this.T17 = T17; }
    public String getT18() { return T18; }
    public void setT18(String T18) { this.T18 = T18; }
    public String getT19() { return T19; }
    public void setT19(String T19) { this.T19 = T19; }
    public String getT20() { return T20; }
    public void setT20(String T20) { this.T20 = T20; }
    public String getT21() { return T21; }
    public void setT21(String T21) { this.T21 = T21; }
    public String getT22() { return T22; }
    public void setT22(String T22) { this.T22 = T22; }
    public String getT23() { return T23; }
    public void setT23(String T23) { this.T23 = T23; }
    public String getT24() { return T24; }
    public void setT24(String T24) { this.T24 = T24; }
    public String getT25() { return T25; }
    public void setT25(String T25) { this.T25 = T25; }
    public String getT26() { return T26; }
    public void setT26(String T26) { this.T26 = T26; }
    public String getT27() { return T27; }
    public void setT27(String T27) { this.T27 = T27; }
    public String getT28() { return T28; }
    public void setT28(String T28) { this.T28 = T28; }
    public String getT29() { return T29; }
    public void setT29(String T29) { this.T29 = T29; }
    public String getT30() { return T30; }
    public void setT30(String T30) { this.T30 = T30; }
    public String getT31() { return T31; }
    public void setT31(String T31) { this.T31 = T31; }
    public String getT32() { return T32; }
    public void setT32(String T32) { this.T32 = T32; }
    public String getT33() { return T33; }
    public void setT33(String T33) { this.T33 = T33; }
    public String getT34() { return T34; }
    public void setT34(String T34) { this.T34 = T34; }
    public String getT35() { return T35; }
    public void setT35(String T35) { this.T35 = T35; }
    public String getT36() { return T36; }
    public void setT36(String T36) { this.T36 = T36; }
    public String getT37() { return T37; }
    public void setT37(String T37) { this.T37 = T37; }
    public String getT38() { return T38; }
    public void setT38(String T38) { this.T38 = T38; }
    public String getT39() { return T39; }
    public void setT39(String T39) { this.T39 = T39; }
    public String getT40() { return T40; }
    public void setT40(String T40) { this.T40 = T40; }
    public String getT41() { return T41; }
    public void setT41(String T41) { this.T41 = T41; }
    public String getT42() { return T42; }
    public void setT42(String T42) { this.T42 = T42; }
    public String getT43() { return T43; }
    public void setT43(String T43) { this.T43 = T43; }
    public String getT44() { return T44; }
    public void setT44(String T44) { this.T44 = T44; }
    public String getT45() { return T45; }
    public void setT45(String T45) { this.T45 = T45; }
    public String getT46() { return T46; }
    public void setT46(String T46) { this.T46 = T46; }
    public String getT47() { return T47; }
    public void setT47(String T47) { this.T47 = T47; }
    public String getT48() { return T48; }
    public void setT48(String T48) { this.T48 = T48; }
    public String getT49() { return T49; }
    public void setT49(String T49) { this.T49 = T49; }
    public String getT50() { return T50; }
    public void setT50(String T50) { this.T50 = T50; }
    public String getT51() { return T51; }
    public void setT51(String T51) { this.T51 = T51; }
    public String getT52() { return T52; }
    public void setT52(String T52) { this.T52 = T52; }
    public String getT53() { return T53; }
    public void setT53(String T53) { this.T53 = T53; }
    public String getT54() { return T54; }
    public void setT54(String T54) { this.T54 = T54; }
    public String getT55() { return T55; }
    public void setT55(String T55) { this.T55 = T55; }
    public String getT56() { return T56; }
    public void setT56(String T56) { this.T56 = T56; }
    public String getT57() { return T57; }
    public void setT57(String T57) { this.T57 = T57; }
    public String getT58() { return T58; }
    public void setT58(String T58) { this.T58 = T58; }
    public String getT59() { return T59; }
    public void setT59(String T59) { this.T59 = T59; }
    public String getT60() { return T60; }
    public void setT60(String T60) { this.T60 = T60; }
    public String getT61() { return T61; }
    public void setT61(String T61) { this.T61 = T61; }
    public String getT62() { return T62; }
    public void setT62(String T62) { this.T62 = T62; }
    public String getT63() { return T63; }
    public void setT63(String T63) { this.T63 = T63; }
    public String getT64() { return T64; }
    public void setT64(String T64) { this.T64 = T64; }
    public String getT65() { return T65; }
    public void setT65(String T65) { this.T65 = T65; }
    public String getT66() { return T66; }
    public void setT66(String T66) { this.T66 = T66; }
    public String getT67() { return T67; }
    public void setT67(String T67) { this.T67 = T67; }
    public String getT68() { return T68; }
    public void setT68(String T68) { this.T68 = T68; }
    public String getT69() { return T69; }
    public void setT69(String T69) { this.T69 = T69; }
    public String getT70() { return T70; }
    public void setT70(String T70) { this.T70 = T70; }
    public String getT71() { return T71; }
    public void setT71(String T71) { this.T71 = T71; }
    public String getT72() { return T72; }
    public void setT72(String T72) { this.T72 = T72; }
    public String getT73() { return T73; }
    public void setT73(String T73) { this.T73 = T73; }
    public String getT74() { return T74; }
    public void setT74(String T74) { this.T74 = T74; }
    public String getT75() { return T75; }
    public void setT75(String T75) { this.T75 = T75; }
    public String getT76() { return T76; }
    public void setT76(String T76) { this.T76 = T76; }
    public String getT77() { return T77; }
    public void setT77(String T77) { this.T77 = T77; }
    public String getT78() { return T78; }
    public void setT78(String T78) { this.T78 = T78; }
    public String getT79() { return T79; }
    public void setT79(String T79) { this.T79 = T79; }
    public String getT80() { return T80; }
    public void setT80(String T80) { this.T80 = T80; }
    public String getT81() { return T81; }
    public void setT81(String T81) { this.T81 = T81; }
    public String getT82() { return T82; }
    public void setT82(String T82) { this.T82 = T82; }
    public String getT83() { return T83; }
    public void setT83(String T83) { this.T83 = T83; }
    public String getT84() { return T84; }
    public void setT84(String T84) { this.T84 = T84; }
    public String getT85() { return T85; }
    public void setT85(String T85) { this.T85 = T85; }
    public String getT86() { return T86; }
    public void setT86(String T86) { this.T86 = T86; }
    public String getT87() { return T87; }
    public void setT87(String T87) { this.T87 = T87; }
    public String getT88() { return T88; }
    public void setT88(String T88) { this.T88 = T88; }
    public String getT89() { return T89; }
    public void setT89(String T89) { this.T89 = T89; }
    public String getT90() { return T90; }
    public void setT90(String T90) { this.T90 = T90; }
    public String getT91() { return T91; }
    public void setT91(String T91) { this.T91 = T91; }
    public String getT92() { return T92; }
    public void setT92(String T92) { this.T92 = T92; }
    public String getT93() { return T93; }
    public void setT93(String T93) { this.T93 = T93; }
    public String getT94() { return T94; }
    public void setT94(String T94) { this.T94 = T94; }
    public String getT95() { return T95; }
    public void setT95(String T95) { this.T95 = T95; }
    public String getT96() { return T96; }
    public void setT96(String T96) { this.T96 = T96; }
    public String getT97() { return T97; }
    public void setT97(String T97) { this.T97 = T97; }
    public String getT98() { return T98; }
    public void setT98(String T98) { this.T98 = T98; }
    public String getT99() { return T99; }
    public void setT99(String T99) { this.T99 = T99; }
    public String gettA0() { return tA0; }
    public void settA0(String tA0) { this.tA0 = tA0; }
    public String gettA1() { return tA1; }
    public void settA1(String tA1) { this.tA1 = tA1; }
    public String gettA2() { return tA2; }
    public void settA2(String tA2) { this.tA2 = tA2; }
    public String gettA3() { return tA3; }
    public void settA3(String tA3) { this.tA3 = tA3; }
    public String gettA4() { return tA4; }
    public void settA4(String tA4) { this.tA4 = tA4; }
    public String gettA5() { return tA5; }
    public void settA5(String tA5) { this.tA5 = tA5; }
    public String gettA6() { return tA6; }
    public void settA6(String tA6) { this.tA6 = tA6; }
    public String gettA7() { return tA7; }
    public void settA7(String tA7) { this.tA7 = tA7; }
    public String gettA8() { return tA8; }
    public void settA8(String tA8) { this.tA8 = tA8; }
    public String gettA9() { return tA9; }
    public void settA9(String tA9) { this.tA9 = tA9; }
    public String gettB0() { return tB0; }
    public void settB0(String tB0) { this.tB0 = tB0; }
    public String gettB1() { return tB1; }
    public void settB1(String tB1) { this.tB1 = tB1; }
    public String gettB2() { return tB2; }
    public void settB2(String tB2) { this.tB2 = tB2; }
    public String gettB3() { return tB3; }
    public void settB3(String tB3) { this.tB3 = tB3; }
    public String gettB4() { return tB4; }
    public void settB4(String tB4) { this.tB4 = tB4; }
    public String gettB5() { return tB5; }
    public void settB5(String tB5) { this.tB5 = tB5; }
    public String gettB6() { return tB6; }
    public void settB6(String tB6) { this.tB6 = tB6; }
    public String gettB7() { return tB7; }
    public void settB7(String tB7) { this.tB7 = tB7; }
    public String gettB8() { return tB8; }
    public void settB8(String tB8) { this.tB8 = tB8; }
    public String gettB9() { return tB9; }
    public void settB9(String tB9) { this.tB9 = tB9; }
}
