/*
 * Supplies a fixed table of named int values and int arrays that other code reads by name; nothing
 * here computes anything or holds per-instance state. The RES_ constants are literals between 0
 * and 62, and many names share one value, so a value alone often does not tell which name produced
 * it. The STYLEABLE_ arrays are created once, when the class is initialized, and every reader
 * shares those same array objects. No call order is needed, but reading an array field triggers
 * that initialization, while reading a RES_ constant does not, since each is a compile-time
 * constant copied into the reading class.
 */
package app.ui.res;

/**
 * Being final, the class cannot be subclassed. With no declared constructor, Java supplies a
 * public no-argument one, so an instance can be created but has no fields of its own, and members
 * are reached as ResourceIds.NAME. Java names are case-sensitive, so RES_A0 (10) and RES_a0 (0),
 * or STYLEABLE_A and STYLEABLE_a, are separate fields with unrelated contents.
 */
public final class ResourceIds {
  /**
   * Opens a run in which each uppercase 0-suffixed name is one more than the last, from 10 here to
   * RES_Z0 = 35. Each value is a written literal, not derived from a neighbour, so changing one
   * leaves the rest as they are. Classes compiled earlier keep the old inlined value until they
   * are recompiled.
   */
  public static final int RES_A0 = 10;
  
  /**
   * The uppercase 1-suffixed names climb by one from 4 here to RES_M1 = 16; the count then starts
   * over with RES_O1 = 0 and RES_P1 = 1.
   */
  public static final int RES_A1 = 4;
  
  /**
   * The uppercase 5-suffixed names climb by one from 7 here to RES_S5 = 25.
   */
  public static final int RES_A5 = 7;
  
  /**
   * The uppercase 6-suffixed names climb by one with no gap from 16 here to RES_Z6 = 41, and
   * RES_a7 = 42 is the next value after them.
   */
  public static final int RES_A6 = 16;
  
  public static final int RES_B0 = 11;
  
  public static final int RES_B1 = 5;
  
  /**
   * RES_B3 shares 0 with RES_C4, RES_D, RES_H2, RES_L3 and others. Since these are constant
   * expressions they can serve as switch case labels, but two of them in one switch form a
   * duplicate label and the switch does not compile. For the same reason, a map from value back to
   * name cannot be one-to-one.
   */
  public static final int RES_B3 = 0;
  
  public static final int RES_B5 = 8;
  
  public static final int RES_B6 = 17;
  
  public static final int RES_C0 = 12;
  
  public static final int RES_C1 = 6;
  
  public static final int RES_C3 = 1;
  
  /**
   * This is the lone uppercase 4-suffixed value before RES_F4, which starts again at 0 and climbs
   * by one to RES_O4 = 9; RES_Q4 then restarts at 0 once more.
   */
  public static final int RES_C4 = 0;
  
  public static final int RES_C5 = 9;
  
  public static final int RES_C6 = 18;
  
  /**
   * The unsuffixed uppercase names form two runs: RES_D through RES_J are 0 to 6, and RES_N
   * through RES_Y start again at 0 and reach 11.
   */
  public static final int RES_D = 0;
  
  public static final int RES_D0 = 13;
  
  public static final int RES_D1 = 7;
  
  public static final int RES_D3 = 2;
  
  public static final int RES_D5 = 10;
  
  public static final int RES_D6 = 19;
  
  public static final int RES_E = 1;
  
  public static final int RES_E0 = 14;
  
  public static final int RES_E1 = 8;
  
  public static final int RES_E3 = 3;
  
  public static final int RES_E5 = 11;
  
  public static final int RES_E6 = 20;
  
  public static final int RES_F = 2;
  
  public static final int RES_F0 = 15;
  
  public static final int RES_F1 = 9;
  
  public static final int RES_F3 = 4;
  
  public static final int RES_F4 = 0;
  
  public static final int RES_F5 = 12;
  
  public static final int RES_F6 = 21;
  
  public static final int RES_G = 3;
  
  public static final int RES_G0 = 16;
  
  public static final int RES_G1 = 10;
  
  public static final int RES_G3 = 5;
  
  public static final int RES_G4 = 1;
  
  public static final int RES_G5 = 13;
  
  public static final int RES_G6 = 22;
  
  public static final int RES_H = 4;
  
  public static final int RES_H0 = 17;
  
  public static final int RES_H1 = 11;
  
  /**
   * RES_H2 is 0 on its own; RES_J2 then starts again at 0, and the uppercase 2-suffixed names
   * climb by one to RES_Z2 = 16.
   */
  public static final int RES_H2 = 0;
  
  public static final int RES_H3 = 6;
  
  public static final int RES_H4 = 2;
  
  public static final int RES_H5 = 14;
  
  public static final int RES_H6 = 23;
  
  public static final int RES_I = 5;
  
  public static final int RES_I0 = 18;
  
  public static final int RES_I1 = 12;
  
  /**
   * The uppercase 3-suffixed run goes 0 to 6 from RES_B3 to RES_H3, then jumps to 10 here and 11
   * at RES_J3; RES_L3 and later letters fall back to short runs starting at 0.
   */
  public static final int RES_I3 = 10;
  
  public static final int RES_I4 = 3;
  
  public static final int RES_I5 = 15;
  
  public static final int RES_I6 = 24;
  
  public static final int RES_J = 6;
  
  public static final int RES_J0 = 19;
  
  public static final int RES_J1 = 13;
  
  public static final int RES_J2 = 0;
  
  public static final int RES_J3 = 11;
  
  public static final int RES_J4 = 4;
  
  public static final int RES_J5 = 16;
  
  public static final int RES_J6 = 25;
  
  public static final int RES_K0 = 20;
  
  public static final int RES_K1 = 14;
  
  public static final int RES_K2 = 1;
  
  public static final int RES_K4 = 5;
  
  public static final int RES_K5 = 17;
  
  public static final int RES_K6 = 26;
  
  public static final int RES_L0 = 21;
  
  public static final int RES_L1 = 15;
  
  public static final int RES_L2 = 2;
  
  public static final int RES_L3 = 0;
  
  public static final int RES_L4 = 6;
  
  public static final int RES_L5 = 18;
  
  public static final int RES_L6 = 27;
  
  public static final int RES_M0 = 22;
  
  public static final int RES_M1 = 16;
  
  public static final int RES_M2 = 3;
  
  public static final int RES_M3 = 1;
  
  public static final int RES_M4 = 7;
  
  public static final int RES_M5 = 19;
  
  public static final int RES_M6 = 28;
  
  public static final int RES_N = 0;
  
  public static final int RES_N0 = 23;
  
  public static final int RES_N2 = 4;
  
  public static final int RES_N4 = 8;
  
  public static final int RES_N5 = 20;
  
  public static final int RES_N6 = 29;
  
  public static final int RES_O = 1;
  
  public static final int RES_O0 = 24;
  
  public static final int RES_O1 = 0;
  
  public static final int RES_O2 = 5;
  
  public static final int RES_O3 = 0;
  
  public static final int RES_O4 = 9;
  
  public static final int RES_O5 = 21;
  
  public static final int RES_O6 = 30;
  
  public static final int RES_P = 2;
  
  public static final int RES_P0 = 25;
  
  public static final int RES_P1 = 1;
  
  public static final int RES_P2 = 6;
  
  public static final int RES_P3 = 1;
  
  public static final int RES_P5 = 22;
  
  public static final int RES_P6 = 31;
  
  public static final int RES_Q = 3;
  
  public static final int RES_Q0 = 26;
  
  public static final int RES_Q2 = 7;
  
  public static final int RES_Q4 = 0;
  
  public static final int RES_Q5 = 23;
  
  public static final int RES_Q6 = 32;
  
  public static final int RES_R = 4;
  
  public static final int RES_R0 = 27;
  
  public static final int RES_R2 = 8;
  
  public static final int RES_R3 = 0;
  
  public static final int RES_R4 = 1;
  
  public static final int RES_R5 = 24;
  
  public static final int RES_R6 = 33;
  
  public static final int RES_S = 5;
  
  public static final int RES_S0 = 28;
  
  public static final int RES_S2 = 9;
  
  public static final int RES_S3 = 1;
  
  public static final int RES_S4 = 2;
  
  public static final int RES_S5 = 25;
  
  public static final int RES_S6 = 34;
  
  public static final int RES_T = 6;
  
  public static final int RES_T0 = 29;
  
  public static final int RES_T2 = 10;
  
  public static final int RES_T4 = 3;
  
  public static final int RES_T6 = 35;
  
  public static final int RES_U = 7;
  
  public static final int RES_U0 = 30;
  
  public static final int RES_U2 = 11;
  
  public static final int RES_U3 = 0;
  
  public static final int RES_U4 = 4;
  
  /**
   * Starts the uppercase 5-suffixed count over after RES_S5 = 25: RES_U5 through RES_Z5 are 0 to
   * 5, and the lowercase RES_a6 follows with 6.
   */
  public static final int RES_U5 = 0;
  
  public static final int RES_U6 = 36;
  
  public static final int RES_V = 8;
  
  public static final int RES_V0 = 31;
  
  public static final int RES_V2 = 12;
  
  public static final int RES_V3 = 1;
  
  public static final int RES_V4 = 5;
  
  public static final int RES_V5 = 1;
  
  public static final int RES_V6 = 37;
  
  public static final int RES_W = 9;
  
  public static final int RES_W0 = 32;
  
  public static final int RES_W2 = 13;
  
  public static final int RES_W3 = 2;
  
  public static final int RES_W4 = 6;
  
  public static final int RES_W5 = 2;
  
  public static final int RES_W6 = 38;
  
  public static final int RES_X = 10;
  
  public static final int RES_X0 = 33;
  
  public static final int RES_X2 = 14;
  
  /**
   * Jumps from RES_W4 = 6 straight to 9, so no uppercase 4-suffixed name holds 7 or 8; RES_Y4
   * follows with 10.
   */
  public static final int RES_X4 = 9;
  
  public static final int RES_X5 = 3;
  
  public static final int RES_X6 = 39;
  
  public static final int RES_Y = 11;
  
  public static final int RES_Y0 = 34;
  
  public static final int RES_Y2 = 15;
  
  public static final int RES_Y3 = 0;
  
  public static final int RES_Y4 = 10;
  
  public static final int RES_Y5 = 4;
  
  public static final int RES_Y6 = 40;
  
  public static final int RES_Z0 = 35;
  
  public static final int RES_Z2 = 16;
  
  public static final int RES_Z3 = 1;
  
  public static final int RES_Z5 = 5;
  
  public static final int RES_Z6 = 41;
  
  /**
   * Lowercase 0-suffixed names climb by one from 0 here to RES_l0 = 11; RES_q0 then restarts at 0
   * and reaches RES_z0 = 9.
   */
  public static final int RES_a0 = 0;
  
  /**
   * Picks up one above RES_Z0 = 35: the lowercase 1-suffixed names give 36 and 37 before the gap
   * at RES_c1.
   */
  public static final int RES_a1 = 36;
  
  /**
   * RES_a3 = 19 and RES_b3 = 20 stand well above every other 3-suffixed value in the class, the
   * largest of which is RES_J3 = 11.
   */
  public static final int RES_a3 = 19;
  
  public static final int RES_a4 = 2;
  
  /**
   * One above RES_Z5 = 5; the lowercase 6-suffixed names climb by one from 6 here to RES_e6 = 10.
   */
  public static final int RES_a6 = 6;
  
  /**
   * Lowercase 7-suffixed names climb by one from 42, one above RES_Z6 = 41, to RES_k7 = 52.
   */
  public static final int RES_a7 = 42;
  
  public static final int RES_b0 = 1;
  
  public static final int RES_b1 = 37;
  
  public static final int RES_b3 = 20;
  
  public static final int RES_b6 = 7;
  
  public static final int RES_b7 = 43;
  
  public static final int RES_c0 = 2;
  
  /**
   * Skips 38, going from RES_b1 = 37 to 39, so counting positions from RES_a1 = 36 gives the wrong
   * value from here on; for example, RES_d1 is 40, not 39.
   */
  public static final int RES_c1 = 39;
  
  public static final int RES_c2 = 0;
  
  public static final int RES_c4 = 0;
  
  /**
   * Lowercase 5-suffixed names RES_c5 through RES_j5 run 0 to 7; a second run, RES_t5 through
   * RES_z5, restarts at 0 and ends at 6.
   */
  public static final int RES_c5 = 0;
  
  public static final int RES_c6 = 8;
  
  public static final int RES_c7 = 44;
  
  public static final int RES_d0 = 3;
  
  public static final int RES_d1 = 40;
  
  public static final int RES_d2 = 1;
  
  public static final int RES_d3 = 0;
  
  public static final int RES_d4 = 1;
  
  public static final int RES_d5 = 1;
  
  public static final int RES_d6 = 9;
  
  public static final int RES_d7 = 45;
  
  public static final int RES_e0 = 4;
  
  public static final int RES_e1 = 41;
  
  public static final int RES_e3 = 1;
  
  public static final int RES_e5 = 2;
  
  public static final int RES_e6 = 10;
  
  public static final int RES_e7 = 46;
  
  public static final int RES_f0 = 5;
  
  public static final int RES_f3 = 2;
  
  public static final int RES_f4 = 0;
  
  public static final int RES_f5 = 3;
  
  /**
   * Skips 11 after RES_e6 = 10, and RES_g6 = 14 then skips 13, so these two cannot be found by
   * adding a fixed step to RES_a6.
   */
  public static final int RES_f6 = 12;
  
  public static final int RES_f7 = 47;
  
  public static final int RES_g0 = 6;
  
  public static final int RES_g1 = 0;
  
  public static final int RES_g2 = 0;
  
  public static final int RES_g5 = 4;
  
  public static final int RES_g6 = 14;
  
  public static final int RES_g7 = 48;
  
  public static final int RES_h0 = 7;
  
  public static final int RES_h1 = 1;
  
  public static final int RES_h3 = 1;
  
  public static final int RES_h5 = 5;
  
  public static final int RES_h7 = 49;
  
  public static final int RES_i0 = 8;
  
  public static final int RES_i1 = 2;
  
  public static final int RES_i2 = 0;
  
  public static final int RES_i3 = 2;
  
  public static final int RES_i5 = 6;
  
  /**
   * RES_i6 and RES_k6 are both 0; from RES_l6 the lowercase 6-suffixed names climb by one to
   * RES_z6 = 15.
   */
  public static final int RES_i6 = 0;
  
  public static final int RES_i7 = 50;
  
  public static final int RES_j0 = 9;
  
  public static final int RES_j1 = 3;
  
  public static final int RES_j2 = 1;
  
  public static final int RES_j3 = 3;
  
  public static final int RES_j5 = 7;
  
  public static final int RES_j7 = 51;
  
  public static final int RES_k0 = 10;
  
  public static final int RES_k1 = 4;
  
  public static final int RES_k3 = 4;
  
  public static final int RES_k6 = 0;
  
  public static final int RES_k7 = 52;
  
  /**
   * Unsuffixed lowercase names RES_l through RES_s are 0 to 7; RES_v and RES_w start again at 0
   * and 1.
   */
  public static final int RES_l = 0;
  
  public static final int RES_l0 = 11;
  
  public static final int RES_l1 = 5;
  
  public static final int RES_l3 = 6;
  
  public static final int RES_l6 = 1;
  
  /**
   * Jumps from RES_k7 = 52 to 55, and no constant here holds 53 or 54. The names then climb by one
   * to RES_s7 = 62, the largest RES_ value in the class. Used as an array index, 62 needs an array
   * of at least 63 entries; STYLEABLE_j6 has exactly 63, so 62 is its last valid index.
   */
  public static final int RES_l7 = 55;
  
  public static final int RES_m = 1;
  
  public static final int RES_m1 = 6;
  
  public static final int RES_m3 = 7;
  
  public static final int RES_m6 = 2;
  
  public static final int RES_m7 = 56;
  
  public static final int RES_n = 2;
  
  public static final int RES_n2 = 0;
  
  public static final int RES_n3 = 8;
  
  public static final int RES_n6 = 3;
  
  public static final int RES_n7 = 57;
  
  public static final int RES_o = 3;
  
  /**
   * Sits apart from both lowercase 0-suffixed runs and shares 3 with RES_o, RES_d0 and RES_t0,
   * among others.
   */
  public static final int RES_o0 = 3;
  
  public static final int RES_o2 = 1;
  
  public static final int RES_o3 = 9;
  
  public static final int RES_o6 = 4;
  
  public static final int RES_o7 = 58;
  
  public static final int RES_p = 4;
  
  public static final int RES_p1 = 0;
  
  public static final int RES_p2 = 2;
  
  public static final int RES_p6 = 5;
  
  public static final int RES_p7 = 59;
  
  public static final int RES_q = 5;
  
  public static final int RES_q0 = 0;
  
  public static final int RES_q1 = 1;
  
  public static final int RES_q3 = 0;
  
  public static final int RES_q6 = 6;
  
  public static final int RES_q7 = 60;
  
  public static final int RES_r = 6;
  
  public static final int RES_r0 = 1;
  
  public static final int RES_r3 = 1;
  
  public static final int RES_r6 = 7;
  
  public static final int RES_r7 = 61;
  
  public static final int RES_s = 7;
  
  public static final int RES_s0 = 2;
  
  public static final int RES_s1 = 0;
  
  public static final int RES_s3 = 2;
  
  public static final int RES_s6 = 8;
  
  public static final int RES_s7 = 62;
  
  public static final int RES_t0 = 3;
  
  public static final int RES_t1 = 1;
  
  public static final int RES_t3 = 3;
  
  public static final int RES_t5 = 0;
  
  public static final int RES_t6 = 9;
  
  public static final int RES_u0 = 4;
  
  public static final int RES_u1 = 2;
  
  public static final int RES_u3 = 4;
  
  public static final int RES_u5 = 1;
  
  public static final int RES_u6 = 10;
  
  /**
   * After RES_s7 = 62 the 7-suffixed names start over: RES_u7, RES_v7 and RES_w7 are 0, 1 and 2.
   */
  public static final int RES_u7 = 0;
  
  public static final int RES_v = 0;
  
  public static final int RES_v0 = 5;
  
  public static final int RES_v3 = 5;
  
  public static final int RES_v5 = 2;
  
  public static final int RES_v6 = 11;
  
  public static final int RES_v7 = 1;
  
  public static final int RES_w = 1;
  
  public static final int RES_w0 = 6;
  
  public static final int RES_w1 = 0;
  
  public static final int RES_w3 = 6;
  
  public static final int RES_w4 = 0;
  
  public static final int RES_w5 = 3;
  
  public static final int RES_w6 = 12;
  
  public static final int RES_w7 = 2;
  
  public static final int RES_x0 = 7;
  
  public static final int RES_x1 = 1;
  
  public static final int RES_x3 = 7;
  
  public static final int RES_x5 = 4;
  
  public static final int RES_x6 = 13;
  
  public static final int RES_y0 = 8;
  
  public static final int RES_y1 = 2;
  
  public static final int RES_y3 = 8;
  
  public static final int RES_y5 = 5;
  
  public static final int RES_y6 = 14;
  
  public static final int RES_z0 = 9;
  
  public static final int RES_z1 = 3;
  
  public static final int RES_z3 = 9;
  
  public static final int RES_z5 = 6;
  
  /**
   * This is the last RES_ constant. 15 is also the value of RES_F0, RES_I5, RES_L1 and RES_Y2, so
   * code that compares against 15 cannot tell these apart.
   */
  public static final int RES_z6 = 15;
  
  /**
   * Unlike the RES_ ints, each array field is filled in by the class initializer and is not
   * inlined into readers, so editing elements here takes effect without recompiling callers. final
   * fixes only the reference: the elements stay writable and shared by every reader. This array
   * has 29 ascending entries, with valid indices 0 to 28.
   */
  public static final int[] STYLEABLE_a = new int[] { 
      2130968643, 2130968650, 2130968651, 2130968846, 2130968847, 2130968848, 2130968849, 2130968850, 2130968851, 2130968891, 
      2130968912, 2130968913, 2130968941, 2130969033, 2130969040, 2130969048, 2130969049, 2130969052, 2130969066, 2130969084, 
      2130969211, 2130969297, 2130969350, 2130969358, 2130969359, 2130969493, 2130969496, 2130969590, 2130969600 };
  
  /**
   * Holds 21 ascending entries: one value near 16.8 million, then twenty near 2.13 billion. Values
   * that large leave little room below Integer.MAX_VALUE (2147483647). Adding the second and third
   * entries, 2130968636 + 2130968637, gives 4261937273, which wraps to -33030023 in int
   * arithmetic.
   */
  public static final int[] STYLEABLE_A = new int[] { 
      16842804, 2130968636, 2130968637, 2130968638, 2130968639, 2130968640, 2130968924, 2130968925, 2130968926, 2130968927, 
      2130968929, 2130968930, 2130968931, 2130968932, 2130968989, 2130969013, 2130969022, 2130969112, 2130969192, 2130969539, 
      2130969567 };
  
  /**
   * 2130968913 here is also in STYLEABLE_a. Many values recur across arrays in this class, so
   * finding a value does not identify the array it came from.
   */
  public static final int[] STYLEABLE_A2 = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968913, 2130968918, 2130969253, 2130969432 };
  
  public static final int[] STYLEABLE_A3 = new int[] { 
      16843237, 2130968710, 2130968764, 2130968766, 2130968767, 2130968768, 2130969378, 2130969400, 2130969403, 2130969483, 
      2130969489, 2130969490 };
  
  /**
   * Has one entry, so index 0 is the only valid index; reading index 1 throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int[] STYLEABLE_A4 = new int[] { 2130969073 };
  
  public static final int[] STYLEABLE_A7 = new int[] { 
      16842960, 2130968641, 2130968839, 2130968840, 2130968937, 2130969116, 2130969284, 2130969328, 2130969473, 2130969621, 
      2130969623 };
  
  public static final int[] STYLEABLE_a2 = new int[] { 2130968809, 2130968941, 2130968972, 2130969039, 2130969433, 2130969446 };
  
  public static final int[] STYLEABLE_a5 = new int[] { 2130969453, 2130969454, 2130969455 };
  
  /**
   * Its one value, 16842931, is also the first entry of STYLEABLE_B2 and STYLEABLE_X1. The three
   * fields are still separate arrays, and a write to one leaves the others unchanged.
   */
  public static final int[] STYLEABLE_b = new int[] { 16842931 };
  
  /**
   * At 125 entries, indices 0 to 124, this is the longest array in the class. Every RES_ value, at
   * most 62, falls inside its range, which is not true of the shorter arrays.
   */
  public static final int[] STYLEABLE_B = new int[] { 
      16842839, 16842926, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 
      2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 
      2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 
      2130968606, 2130968607, 2130968611, 2130968614, 2130968615, 2130968616, 2130968617, 2130968635, 2130968675, 2130968693, 
      2130968694, 2130968695, 2130968696, 2130968697, 2130968703, 2130968704, 2130968761, 2130968770, 2130968815, 2130968816, 
      2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968828, 2130968829, 2130968836, 2130968861, 2130968909, 
      2130968910, 2130968911, 2130968917, 2130968919, 2130968935, 2130968936, 2130968938, 2130968939, 2130968940, 2130969048, 
      2130969064, 2130969196, 2130969197, 2130969198, 2130969199, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 
      2130969207, 2130969208, 2130969209, 2130969210, 2130969320, 2130969321, 2130969322, 2130969349, 2130969351, 2130969363, 
      2130969366, 2130969367, 2130969368, 2130969394, 2130969395, 2130969396, 2130969397, 2130969468, 2130969469, 2130969505, 
      2130969550, 2130969552, 2130969553, 2130969554, 2130969556, 2130969557, 2130969558, 2130969559, 2130969562, 2130969563, 
      2130969602, 2130969603, 2130969604, 2130969605, 2130969639, 2130969648, 2130969649, 2130969650, 2130969651, 2130969652, 
      2130969653, 2130969654, 2130969655, 2130969656, 2130969657 };
  
  public static final int[] STYLEABLE_B2 = new int[] { 16842931, 16842996, 16842997, 16843137 };
  
  public static final int[] STYLEABLE_b2 = new int[] { 2130968662, 2130968663 };
  
  public static final int[] STYLEABLE_b4 = new int[] { 2130968797, 2130969107 };
  
  /**
   * STYLEABLE_B4 and STYLEABLE_b4 differ only in letter case and hold different values: one entry
   * here, two there.
   */
  public static final int[] STYLEABLE_B4 = new int[] { 2130968669 };
  
  public static final int[] STYLEABLE_b5 = new int[] { 16843039, 2130968609, 2130968625, 2130968649, 2130968652, 2130968653, 2130968941, 2130969244 };
  
  public static final int[] STYLEABLE_B7 = new int[] { 2130968843, 2130969370, 2130969371, 2130969372, 2130969373 };
  
  public static final int[] STYLEABLE_c = new int[] { 16843071 };
  
  public static final int[] STYLEABLE_C = new int[] { 2130968644, 2130968654, 2130968656, 2130969050, 2130969246, 2130969303, 2130969638 };
  
  public static final int[] STYLEABLE_c3 = new int[] { 2130968762, 2130969398, 2130969450 };
  
  public static final int[] STYLEABLE_C2 = new int[] { 2130969065, 2130969069 };
  
  public static final int[] STYLEABLE_C7 = new int[] { 16842752, 16842970, 2130969315, 2130969318, 2130969569 };
  
  /**
   * Empty: its length is 0, a for-each loop over it runs zero times, and reading any index, 0
   * included, throws ArrayIndexOutOfBoundsException.
   */
  public static final int[] STYLEABLE_d = new int[0];
  
  public static final int[] STYLEABLE_D2 = new int[] { 16843436, 16843437 };
  
  public static final int[] STYLEABLE_D4 = new int[] { 
      16842970, 16843039, 16843296, 16843364, 2130968799, 2130968837, 2130968902, 2130969028, 2130969061, 2130969114, 
      2130969360, 2130969361, 2130969392, 2130969393, 2130969492, 2130969500, 2130969641 };
  
  public static final int[] STYLEABLE_D7 = new int[] { 16842964, 2130968652, 2130968653 };
  
  public static final int[] STYLEABLE_e = new int[] { 
      2130968643, 2130968650, 2130968806, 2130969033, 2130969496, 2130969600 };
  
  public static final int[] STYLEABLE_E2 = new int[] { 2130968645, 2130968646, 2130968647, 2130968648 };
  
  public static final int[] STYLEABLE_e2 = new int[] { 
      16842766, 2130968652, 2130968653, 2130968673, 2130968941, 2130968952, 2130968981, 2130968982, 2130969039, 2130969051, 
      2130969248, 2130969356, 2130969378, 2130969400, 2130969403, 2130969433, 2130969632 };
  
  public static final int[] STYLEABLE_e4 = new int[] { 2130969296 };
  
  /**
   * Holds ten ascending entries with one gap: 2130968869 would fall between 2130968868 and
   * 2130968870 but is absent here, though STYLEABLE_I2 contains it.
   */
  public static final int[] STYLEABLE_E4 = new int[] { 
      2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968870, 2130968871, 2130968872, 2130968873, 2130968874 };
  
  public static final int[] STYLEABLE_E7 = new int[] { 16842948 };
  
  public static final int[] STYLEABLE_f = new int[] { 2130968962, 2130969072 };
  
  public static final int[] STYLEABLE_f1 = new int[] { 2130968763, 2130968782, 2130968783, 2130968784, 2130969398, 2130969449, 2130969450 };
  
  /**
   * Its single entry, 2130968662, equals the first entry of STYLEABLE_b2 but lives in a separate
   * array object.
   */
  public static final int[] STYLEABLE_f2 = new int[] { 2130968662 };
  
  /**
   * Holds five consecutive values, so the entry at index i is 2130969215 + i.
   */
  public static final int[] STYLEABLE_F2 = new int[] { 2130969215, 2130969216, 2130969217, 2130969218, 2130969219 };
  
  public static final int[] STYLEABLE_F7 = new int[] { 16842960, 16842994, 16842995 };
  
  public static final int[] STYLEABLE_g = new int[] { 
      16842994, 2130968700, 2130968701, 2130969200, 2130969201, 2130969292, 2130969436, 2130969448 };
  
  public static final int[] STYLEABLE_G2 = new int[] { 16843296 };
  
  public static final int[] STYLEABLE_g3 = new int[] { 16843277, 2130968896, 2130968897, 2130968898, 2130968899, 2130969301, 2130969365, 2130969658, 2130969659, 2130969660 };
  
  public static final int[] STYLEABLE_g4 = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
  
  /**
   * Holds the same six values in the same order as STYLEABLE_m5 but is a different array.
   * STYLEABLE_h == STYLEABLE_m5 is false while Arrays.equals on them is true, and a write to one
   * is not seen in the other.
   */
  public static final int[] STYLEABLE_h = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
  
  public static final int[] STYLEABLE_h2 = new int[] { 2130969093, 2130969193 };
  
  public static final int[] STYLEABLE_h4 = new int[] { 
      16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 
      16843236, 16843237, 16843375, 2130968590, 2130968608, 2130968610, 2130968622, 2130968845, 2130969058, 2130969059, 
      2130969304, 2130969427, 2130969607 };
  
  public static final int[] STYLEABLE_h6 = new int[] { 2130969565 };
  
  /**
   * Its second entry, 16843161, is the sole entry of STYLEABLE_n5 and the first entry of
   * STYLEABLE_j.
   */
  public static final int[] STYLEABLE_i = new int[] { 16842960, 16843161 };
  
  public static final int[] STYLEABLE_i4 = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969355, 2130969491 };
  
  public static final int[] STYLEABLE_I2 = new int[] { 
      16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968652, 2130968653, 2130968869, 2130968941, 
      2130969052, 2130969054, 2130969055, 2130969056, 2130969058, 2130969059, 2130969378, 2130969400, 2130969403, 2130969489, 
      2130969490 };
  
  public static final int[] STYLEABLE_j = new int[] { 16843161, 16843849, 16843850, 16843851 };
  
  /**
   * Holds six consecutive values, so the entry at index i is 2130969277 + i for i from 0 to 5.
   */
  public static final int[] STYLEABLE_j4 = new int[] { 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282 };
  
  /**
   * Has 63 entries, with valid indices 0 to 62. It opens with three values near 16.8 million, and
   * the rest are near 2.13 billion.
   */
  public static final int[] STYLEABLE_j6 = new int[] { 
      16842766, 16842906, 16843088, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 
      2130968687, 2130968688, 2130968689, 2130968690, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 
      2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968954, 2130968955, 2130968956, 2130968957, 
      2130968958, 2130968959, 2130968960, 2130968964, 2130969034, 2130969035, 2130969036, 2130969037, 2130969044, 2130969045, 
      2130969046, 2130969047, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969336, 2130969337, 2130969338, 
      2130969352, 2130969353, 2130969354, 2130969400, 2130969403, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 
      2130969497, 2130969498, 2130969499 };
  
  public static final int[] STYLEABLE_k = new int[] { 
      16842964, 16843919, 16844096, 2130968941, 2130968963, 2130969189, 2130969190, 2130969487 };
  
  /**
   * Holds seven consecutive values, so the entry at index i equals 2130969014 + i; at i = 6 that
   * is 2130969020, the last entry.
   */
  public static final int[] STYLEABLE_k2 = new int[] { 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020 };
  
  public static final int[] STYLEABLE_k4 = new int[] { 2130968624, 2130968923, 2130969285, 2130969287, 2130969328, 2130969622 };
  
  public static final int[] STYLEABLE_K = new int[] { 16843065, 2130969038, 2130969067, 2130969273, 2130969426, 2130969428, 2130969613, 2130969616, 2130969618 };
  
  public static final int[] STYLEABLE_K3 = new int[] { 2130968705, 2130969633 };
  
  public static final int[] STYLEABLE_k5 = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969350 };
  
  public static final int[] STYLEABLE_l2 = new int[] { 
      16844082, 16844083, 16844095, 16844143, 16844144, 2130969012, 2130969021, 2130969022, 2130969023, 2130969629 };
  
  public static final int[] STYLEABLE_l4 = new int[] { 2130969306, 2130969309 };
  
  public static final int[] STYLEABLE_L = new int[] { 2130968652, 2130968941, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130969041, 2130969314, 2130969316, 2130969317 };
  
  public static final int[] STYLEABLE_l5 = new int[] { 16842960, 2130968843 };
  
  public static final int[] STYLEABLE_m0 = new int[] { 2130968620 };
  
  public static final int[] STYLEABLE_m2 = new int[] { 16843017, 16843264, 2130969024 };
  
  public static final int[] STYLEABLE_m4 = new int[] { 2130968629, 2130968883, 2130969115, 2130969283, 2130969286, 2130969434 };
  
  public static final int[] STYLEABLE_M = new int[] { 2130968652, 2130968941, 2130969076, 2130969079, 2130969081, 2130969082, 2130969085, 2130969097, 2130969098, 2130969099, 2130969111, 2130969270 };
  
  public static final int[] STYLEABLE_m5 = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
  
  /**
   * Holds the same two values as STYLEABLE_K3 in a separate array object, so comparing them with
   * == fails while Arrays.equals succeeds.
   */
  public static final int[] STYLEABLE_N3 = new int[] { 2130968705, 2130969633 };
  
  public static final int[] STYLEABLE_n0 = new int[] { 16843071, 16843072, 2130968707, 2130968708, 2130968709, 2130968711, 2130968712, 2130968713, 2130968852, 2130968853, 2130968855, 2130968856, 2130968858 };
  
  public static final int[] STYLEABLE_n1 = new int[] { 2130969068, 2130969070, 2130969071 };
  
  public static final int[] STYLEABLE_n4 = new int[] { 2130968900, 2130969116 };
  
  public static final int[] STYLEABLE_n5 = new int[] { 16843161 };
  
  public static final int[] STYLEABLE_N1 = new int[] { 2130969122, 2130969123 };
  
  public static final int[] STYLEABLE_o1 = new int[] { 2130968795, 2130968798 };
  
  public static final int[] STYLEABLE_o4 = new int[] { 2130969536, 2130969537, 2130969538 };
  
  public static final int[] STYLEABLE_o5 = new int[] { 2130968903 };
  
  /**
   * Has 42 entries, with valid indices 0 to 41: seven near 16.8 million, then thirty-five near
   * 2.13 billion.
   */
  public static final int[] STYLEABLE_p0 = new int[] { 
      16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968764, 2130968765, 2130968768, 
      2130968769, 2130968771, 2130968772, 2130968773, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 
      2130968781, 2130968786, 2130968787, 2130968788, 2130968790, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 
      2130968804, 2130968805, 2130968952, 2130969039, 2130969053, 2130969057, 2130969378, 2130969400, 2130969403, 2130969433, 
      2130969564, 2130969568 };
  
  public static final int[] STYLEABLE_p3 = new int[] { 16843191, 16843192, 16843193, 16843194, 2130969077, 2130969086, 2130969087, 2130969094, 2130969095, 2130969099 };
  
  public static final int[] STYLEABLE_p4 = new int[] { 
      16842964, 16842973, 16843039, 2130968941, 2130969032, 2130969076, 2130969078, 2130969080, 2130969081, 2130969082, 
      2130969083, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969096, 2130969099, 
      2130969270, 2130969400, 2130969403 };
  
  public static final int[] STYLEABLE_P4 = new int[] { 
      2130968852, 2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130969400, 2130969403, 2130969489, 
      2130969490 };
  
  public static final int[] STYLEABLE_p5 = new int[] { 
      16843044, 16843045, 16843074, 2130969435, 2130969470, 2130969503, 2130969504, 2130969506, 2130969577, 2130969578, 
      2130969579, 2130969612, 2130969619, 2130969620 };
  
  public static final int[] STYLEABLE_q2 = new int[] { 
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 
      16844050, 16844051 };
  
  public static final int[] STYLEABLE_q4 = new int[] { 2130968794, 2130969534 };
  
  /**
   * Its single value, 2130969633, is also the last entry of both STYLEABLE_K3 and STYLEABLE_N3.
   */
  public static final int[] STYLEABLE_q5 = new int[] { 2130969633 };
  
  public static final int[] STYLEABLE_Q1 = new int[] { 16843173, 16843551, 2130968621 };
  
  /**
   * These two values also sit side by side in STYLEABLE_A3, STYLEABLE_e2, STYLEABLE_p4 and
   * STYLEABLE_Z.
   */
  public static final int[] STYLEABLE_Q3 = new int[] { 2130969400, 2130969403 };
  
  public static final int[] STYLEABLE_r1 = new int[] { 2130968796, 2130969238, 2130969399 };
  
  public static final int[] STYLEABLE_r2 = new int[] { 16843173, 16844052 };
  
  public static final int[] STYLEABLE_r4 = new int[] { 
      2130968920, 2130968921, 2130968922, 2130969191, 2130969243, 2130969251, 2130969291, 2130969299, 2130969310, 2130969608, 
      2130969609, 2130969610 };
  
  public static final int[] STYLEABLE_r5 = new int[] { 16842754, 16842994, 16843087 };
  
  public static final int[] STYLEABLE_R1 = new int[] { 16843015, 2130968698, 2130968705, 2130968706 };
  
  public static final int[] STYLEABLE_s2 = new int[] { 2130968623, 2130968691, 2130968860, 2130968882, 2130969312, 2130969379, 2130969380, 2130969381, 2130969642 };
  
  public static final int[] STYLEABLE_S1 = new int[] { 
      16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 
      16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 
      16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968624, 2130968659, 2130968660, 
      2130968661, 2130968760, 2130968841, 2130968842, 2130968923, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 
      2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969007, 2130969008, 
      2130969009, 2130969010, 2130969011, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 
      2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 
      2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 
      2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 
      2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969167, 2130969168, 2130969172, 2130969173, 2130969174, 
      2130969175, 2130969176, 2130969177, 2130969286, 2130969287, 2130969328, 2130969335, 2130969622, 2130969624, 2130969640 };
  
  public static final int[] STYLEABLE_s4 = new int[] { 16843126, 16843465, 2130969311 };
  
  /**
   * Holds 26 ascending entries from 2130969507 to 2130969533 that skip only 2130969530. Up to
   * index 22 the entry is 2130969507 + i, and from index 23 on it is 2130969508 + i.
   */
  public static final int[] STYLEABLE_s5 = new int[] { 
      2130969507, 2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 
      2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 
      2130969527, 2130969528, 2130969529, 2130969531, 2130969532, 2130969533 };
  
  public static final int[] STYLEABLE_t = new int[] { 2130969481, 2130969482, 2130969484, 2130969485 };
  
  public static final int[] STYLEABLE_t2 = new int[] { 2130969314, 2130969316, 2130969317 };
  
  /**
   * Has 91 entries, indices 0 to 90. Much of its run from 2130969124 to 2130969177 also appears in
   * STYLEABLE_S1, STYLEABLE_V1 and STYLEABLE_z2.
   */
  public static final int[] STYLEABLE_T1 = new int[] { 
      16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 
      16843072, 16843699, 16843700, 16843840, 2130968659, 2130968660, 2130968661, 2130968760, 2130968838, 2130968841, 
      2130968842, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 
      2130969002, 2130969003, 2130969004, 2130969005, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969115, 
      2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 
      2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 
      2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 
      2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 
      2130969164, 2130969165, 2130969167, 2130969168, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 
      2130969184 };
  
  public static final int[] STYLEABLE_t4 = new int[] { 2130969480 };
  
  public static final int[] STYLEABLE_T3 = new int[] { 16843958, 16844159, 2130969192 };
  
  public static final int[] STYLEABLE_t7 = new int[] { 16842804, 2130968950, 2130968951 };
  
  public static final int[] STYLEABLE_T5 = new int[] { 
      16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 
      16843692, 16844165, 2130969013, 2130969022, 2130969539, 2130969567 };
  
  public static final int[] STYLEABLE_u = new int[] { 2130969186, 2130969187 };
  
  /**
   * Its entries are ascending, so Arrays.binarySearch works on it. Searching 16843770 returns 10,
   * and searching a value not present returns a negative number.
   */
  public static final int[] STYLEABLE_u2 = new int[] { 
      16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 
      16843770, 16843840, 2130968884, 2130969025, 2130969286, 2130969288, 2130969622, 2130969624 };
  
  public static final int[] STYLEABLE_u4 = new int[] { 16842972, 16843551, 2130969155, 2130969286, 2130969640 };
  
  public static final int[] STYLEABLE_U1 = new int[] { 2130968844, 2130969339 };
  
  public static final int[] STYLEABLE_v1 = new int[] { 
      2130968810, 2130968811, 2130968859, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 
      2130969250, 2130969383, 2130969385, 2130969488, 2130969590, 2130969591, 2130969601 };
  
  /**
   * Has 20 entries whose first sixteen match STYLEABLE_x2. The last four run from 2130969644 to
   * 2130969647, each one higher than x2's 2130969643 to 2130969646.
   */
  public static final int[] STYLEABLE_v2 = new int[] { 
      16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 
      2130968884, 2130969025, 2130969286, 2130969288, 2130969622, 2130969624, 2130969644, 2130969645, 2130969646, 2130969647 };
  
  public static final int[] STYLEABLE_v4 = new int[] { 2130969238 };
  
  /**
   * Has 112 entries, two more than STYLEABLE_S1. It adds 16843189 and 16843190 after 16843072 and
   * 2130968907 after 2130968842, and it lacks S1's last entry, 2130969640. As a result, the same
   * index in the two arrays holds different values from index 13 on.
   */
  public static final int[] STYLEABLE_V1 = new int[] { 
      16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 
      16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 
      16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968624, 2130968659, 2130968660, 
      2130968661, 2130968760, 2130968841, 2130968842, 2130968907, 2130968923, 2130968993, 2130968994, 2130968995, 2130968996, 
      2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969007, 
      2130969008, 2130969009, 2130969010, 2130969011, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 
      2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 
      2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 
      2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 
      2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969167, 2130969168, 2130969172, 2130969173, 
      2130969174, 2130969175, 2130969176, 2130969177, 2130969286, 2130969287, 2130969328, 2130969335, 2130969622, 2130969624 };
  
  public static final int[] STYLEABLE_w2 = new int[] { 2130968884, 2130968923, 2130969025, 2130969106, 2130969288, 2130969328, 2130969330, 2130969331, 2130969332, 2130969333, 2130969451, 2130969622 };
  
  public static final int[] STYLEABLE_W1 = new int[] { 2130969108, 2130969486 };
  
  public static final int[] STYLEABLE_x = new int[] { 16843033, 2130969471, 2130969588, 2130969589 };
  
  public static final int[] STYLEABLE_X1 = new int[] { 16842931, 2130969119, 2130969120, 2130969121, 2130969166, 2130969178, 2130969179 };
  
  public static final int[] STYLEABLE_x2 = new int[] { 
      16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 
      2130968884, 2130969025, 2130969286, 2130969288, 2130969622, 2130969624, 2130969643, 2130969644, 2130969645, 2130969646 };
  
  public static final int[] STYLEABLE_x4 = new int[] { 2130969274, 2130969637 };
  
  public static final int[] STYLEABLE_x7 = new int[] { 
      16842927, 16843072, 2130968699, 2130968807, 2130968808, 2130968846, 2130968847, 2130968848, 2130968849, 2130968850, 
      2130968851, 2130969211, 2130969212, 2130969245, 2130969270, 2130969294, 2130969295, 2130969350, 2130969493, 2130969494, 
      2130969495, 2130969590, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599 };
  
  public static final int[] STYLEABLE_X3 = new int[] { 16842804, 16844159, 2130969192 };
  
  public static final int[] STYLEABLE_y = new int[] { 16843074, 2130969583, 2130969584, 2130969585 };
  
  public static final int[] STYLEABLE_Y1 = new int[] { 2130968634, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968892, 2130968893 };
  
  public static final int[] STYLEABLE_y2 = new int[] { 2130969025, 2130969288, 2130969289, 2130969290, 2130969305, 2130969307, 2130969308, 2130969626, 2130969627, 2130969628 };
  
  public static final int[] STYLEABLE_y4 = new int[] { 2130969313, 2130969319 };
  
  public static final int[] STYLEABLE_y7 = new int[] { 16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968652 };
  
  public static final int[] STYLEABLE_z = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
  
  public static final int[] STYLEABLE_Z = new int[] { 
      16843840, 2130968652, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668, 2130968670, 2130968671, 2130968672, 
      2130969027, 2130969400, 2130969403 };
  
  /**
   * Has 68 entries, indices 0 to 67. Unlike STYLEABLE_S1 and STYLEABLE_T1, its run jumps from
   * 2130969154 to 2130969156 with no 2130969155.
   */
  public static final int[] STYLEABLE_z2 = new int[] { 
      16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968659, 
      2130968660, 2130968661, 2130968760, 2130968841, 2130968842, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 
      2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 
      2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 
      2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969156, 2130969157, 2130969158, 2130969159, 
      2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969167, 2130969168, 2130969172, 2130969173, 
      2130969174, 2130969175, 2130969176, 2130969177, 2130969247, 2130969252, 2130969272, 2130969276 };
  
  public static final int[] STYLEABLE_z4 = new int[] { 
      16842948, 16842987, 16842993, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130969117, 2130969376, 
      2130969456, 2130969472 };
  
  /**
   * Its eleven entries equal STYLEABLE_u2's entries at indices 1 to 11, so index i here holds what
   * u2 holds at i + 1. u2's index 0 value, 16843551, is not here.
   */
  public static final int[] STYLEABLE_z7 = new int[] { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840 };
  
  public static final int[] STYLEABLE_Z1 = new int[] { 2130968632, 2130968633, 2130968657, 2130968814, 2130968928, 2130969026, 2130969467, 2130969571 };
  
  /**
   * Has 22 entries, valid indices 0 to 21, and is the last field the class initializer fills,
   * since static fields are set in textual order. The first five entries are near 16.8 million.
   */
  public static final int[] STYLEABLE_Z4 = new int[] { 
      16842766, 16842788, 16843078, 16843486, 16843487, 2130969030, 2130969031, 2130969109, 2130969110, 2130969572, 
      2130969573, 2130969574, 2130969575, 2130969576, 2130969580, 2130969581, 2130969582, 2130969586, 2130969613, 2130969614, 
      2130969615, 2130969617 };
}
