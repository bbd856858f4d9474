/*
 * Runs one fixed, branch-free sequence of AND, AND-NOT, OR and XOR steps over the numbered words
 * of a CipherState, so each bit position of those words is an independent lane computed in
 * parallel. The constructor keeps a reference to the state, and permute rewrites that object's
 * fields in place, so the next call, and any other holder of the same state, starts from the words
 * this call left behind. Inside the call the words play two roles: some get a freshly built term
 * XORed into their old value, while the rest are scratch registers whose meaning changes from step
 * to step. Later steps read words that earlier steps overwrote, so the order of the statements is
 * itself the computation.
 */
package unnamed;

/**
 * Holds nothing but the state reference; every value the round reads or produces lives in the
 * CipherState fields.
 */
final class BitsliceRound
  implements Permutation
{
  /**
   * Not final, but assigned only in the constructor; every statement of permute reads and writes
   * through this one reference.
   */
  private CipherState s;

  /**
   * Stores the reference it is given, so the changes permute makes are seen by every other holder of
   * that object. A null state is not rejected here; it fails with a NullPointerException at the
   * first statement of permute.
   */
  BitsliceRound(final CipherState s)
  {
    this.s = s;
  }

  // Advances the bitsliced words held in the shared state; the arrays are not touched here.
  @Override
  public final void permute(byte[] input, byte[] output)
  {
    // The first terms use only slice29, slice45, slice53 and slice103, and several are held until
    // slice37 is recomputed below. Here slice149 takes slice29 & ~slice45 into its old value
    // before slice118 is reused as scratch.
    s.slice118 = (s.slice29 & ~s.slice45);
    s.slice149 = (s.slice118 ^ s.slice149);
    // slice118 now holds slice103 XOR (slice53 | slice45). It stays untouched until slice37 is
    // known, and is then masked by it.
    s.slice118 = (s.slice53 | s.slice45);
    s.slice118 = (s.slice103 ^ s.slice118);
    // slice88 is slice45 XOR slice29, slice141 adds slice53 to give the XOR of all three, and
    // slice77 keeps slice88 only in lanes where slice53 is 0.
    s.slice88 = (s.slice45 ^ s.slice29);
    s.slice141 = (s.slice88 ^ s.slice53);
    s.slice77 = (s.slice88 & ~s.slice53);
    s.slice139 = (s.slice45 & s.slice29);
    // These two steps leave slice140 equal to slice139 & slice53, that is slice45 & slice29 &
    // slice53, because a ^ (a & ~b) = a & b. For slice139=1, slice53=0 the AND-NOT gives 1 and the
    // XOR gives 0; for slice53=1 the AND-NOT gives 0 and the XOR gives 1.
    s.slice140 = (s.slice139 & ~s.slice53);
    s.slice140 = (s.slice139 ^ s.slice140);
    // slice159 and slice112 both start as slice53 | slice139. slice159 is mixed with slice103 now,
    // while slice112 is kept as it is for the OR with slice37 further down.
    s.slice159 = (s.slice53 | s.slice139);
    s.slice159 = (s.slice103 ^ s.slice159);
    s.slice112 = (s.slice53 | s.slice139);
    // Since slice139 is slice45 & slice29, slice104 reduces to slice29 & ~slice45. It stays live
    // until it is folded into slice98 after slice37 is known.
    s.slice104 = (s.slice29 & ~s.slice139);
    s.slice67 = (s.slice53 | s.slice104);
    s.slice67 = (s.slice103 ^ s.slice67);
    // The term slice139 & ~slice53 is built twice, so slice164 and slice129 each hold their own
    // copy. slice164 is folded into slice146 and slice129 into slice88 after slice37 changes.
    s.slice164 = (s.slice139 & ~s.slice53);
    s.slice164 = (s.slice45 ^ s.slice164);
    s.slice129 = (s.slice139 & ~s.slice53);
    s.slice129 = (s.slice29 ^ s.slice129);
    // This group mixes slice34 with slice82, slice72, slice99, slice100, slice50, slice26 and
    // slice2. Its result goes into slice7, and slice72 is overwritten straight afterwards, so the
    // slice7 update has to come before that reuse.
    s.slice82 = (s.slice82 & ~s.slice34);
    s.slice82 = (s.slice99 ^ s.slice82);
    s.slice72 = (s.slice34 | s.slice72);
    s.slice72 = (s.slice100 ^ s.slice72);
    s.slice72 = (s.slice50 & ~s.slice72);
    s.slice72 = (s.slice82 ^ s.slice72);
    s.slice7 = (s.slice72 ^ s.slice7);
    s.slice72 = (s.slice26 & s.slice34);
    s.slice72 = (s.slice2 ^ s.slice72);
    // One term passes down a chain of four words. With t = slice2 ^ (slice26 & slice34), slice133
    // becomes t ^ slice133, slice73 adds the new slice133, slice85 the new slice73, and slice25
    // the new slice85. The new slice25 therefore equals its old value XOR t and the old slice133,
    // slice73 and slice85.
    s.slice133 = (s.slice72 ^ s.slice133);
    s.slice73 = (s.slice133 ^ s.slice73);
    s.slice85 = (s.slice73 ^ s.slice85);
    s.slice25 = (s.slice85 ^ s.slice25);
    // slice85, slice73 and slice133 are rebuilt from the new slice25 and slice17 and then left
    // alone until the slice1 update far below reads them. Using any of them as scratch in between
    // would change that later result.
    s.slice85 = (s.slice17 & ~s.slice25);
    s.slice73 = (s.slice25 | s.slice17);
    // slice17 ^ (slice25 | slice17) equals slice25 & ~slice17. The lane slice25=1, slice17=0 gives
    // 1 ^ 0 = 1, and any lane with slice17=1 gives 1 ^ 1 = 0. The next two steps keep slice33 only
    // where that term is 0, then clear the lanes where slice9 is set.
    s.slice133 = (s.slice25 | s.slice17);
    s.slice133 = (s.slice17 ^ s.slice133);
    s.slice133 = (s.slice33 & ~s.slice133);
    s.slice133 = (s.slice133 & ~s.slice9);
    // slice106 is ORed with the new slice25 here. It is read again only in the slice57 group,
    // where it joins the term added into slice0.
    s.slice106 = (s.slice25 | s.slice106);
    // The new slice57 is built from slice117 masked by slice34, slice155 and slice132. Every step
    // up to the slice36 update then works from this fresh slice57 together with slice41, slice33
    // and slice3, and uses slice25 and slice49 as outer masks.
    s.slice117 = (s.slice117 & ~s.slice34);
    s.slice117 = (s.slice155 ^ s.slice117);
    s.slice132 = (s.slice117 ^ s.slice132);
    s.slice57 = (s.slice132 ^ s.slice57);
    // slice132 is reused as slice57 & slice41. slice147 then becomes slice57 XOR ((slice132 XOR
    // its old value) | slice3), and it waits until the slice36 term is assembled.
    s.slice132 = (s.slice57 & s.slice41);
    s.slice147 = (s.slice132 ^ s.slice147);
    s.slice147 = (s.slice147 | s.slice3);
    s.slice147 = (s.slice57 ^ s.slice147);
    // slice132 ^ (slice33 & slice132) is slice132 & ~slice33, that is slice57 & slice41 &
    // ~slice33. It is added into slice102, which is then ORed with slice25.
    s.slice117 = (s.slice33 & s.slice132);
    s.slice117 = (s.slice132 ^ s.slice117);
    s.slice102 = (s.slice117 ^ s.slice102);
    s.slice102 = (s.slice25 | s.slice102);
    // Because slice132 is slice57 & slice41, slice41 & ~slice132 reduces to slice41 & ~slice57.
    // The same AND-NOT with slice33 goes into both slice155 and slice72, since each copy is
    // changed differently afterwards.
    s.slice117 = (s.slice41 & ~s.slice132);
    s.slice155 = (s.slice33 & ~s.slice117);
    s.slice72 = (s.slice33 & ~s.slice117);
    s.slice72 = (s.slice3 & ~s.slice72);
    s.slice82 = (s.slice117 ^ s.slice33);
    // slice100 becomes slice33 & slice41 & ~slice57, and slice99 keeps slice3 only in the lanes
    // where slice100 is 0.
    s.slice100 = (s.slice41 & ~s.slice57);
    s.slice100 = (s.slice33 & s.slice100);
    s.slice99 = (s.slice3 & ~s.slice100);
    // For a moment slice119 holds slice57 XOR its old value, long enough to build slice74, which
    // is then ORed with slice25 and then with slice49. After that slice119 is reused as slice33 &
    // slice57.
    s.slice119 = (s.slice57 ^ s.slice119);
    s.slice74 = (s.slice119 | s.slice3);
    s.slice74 = (s.slice25 | s.slice74);
    s.slice74 = (s.slice119 ^ s.slice74);
    s.slice74 = (s.slice49 | s.slice74);
    s.slice119 = (s.slice33 & s.slice57);
    s.slice56 = (s.slice119 & ~s.slice3);
    // slice124 starts as slice57 & ~slice41. It is folded into slice154, the result is masked by
    // slice3, and then it is ORed with slice25.
    s.slice124 = (s.slice57 & ~s.slice41);
    s.slice154 = (s.slice124 ^ s.slice154);
    s.slice124 = (s.slice3 & s.slice154);
    s.slice124 = (s.slice25 | s.slice124);
    // slice138 is slice57 | slice41. It passes through slice66 and slice72 into slice102, and this
    // has to happen before slice66 and slice72 are reassigned just below.
    s.slice138 = (s.slice57 | s.slice41);
    s.slice66 = (s.slice138 ^ s.slice66);
    s.slice72 = (s.slice66 ^ s.slice72);
    s.slice102 = (s.slice72 ^ s.slice102);
    s.slice99 = (s.slice138 ^ s.slice99);
    s.slice99 = (s.slice99 & ~s.slice25);
    s.slice72 = (s.slice3 & ~s.slice57);
    // From here on slice66 holds slice57 ^ slice41, and most of the remaining terms in this group
    // are built from it.
    s.slice66 = (s.slice57 ^ s.slice41);
    // slice81 is built from the inside out: the slice33 and slice3 terms first, then an AND-NOT
    // with slice25, an XOR with slice56, an OR with slice49, and finally an XOR with slice102.
    // This makes slice25 and slice49 the outermost masks before the result goes into slice105.
    s.slice81 = (s.slice33 & s.slice66);
    s.slice81 = (s.slice117 ^ s.slice81);
    s.slice81 = (s.slice3 & ~s.slice81);
    s.slice81 = (s.slice119 ^ s.slice81);
    s.slice81 = (s.slice81 & ~s.slice25);
    s.slice81 = (s.slice56 ^ s.slice81);
    s.slice81 = (s.slice49 | s.slice81);
    s.slice81 = (s.slice102 ^ s.slice81);
    s.slice105 = (s.slice81 ^ s.slice105);
    // slice143 becomes slice66 XOR its old value XOR slice3, and it is used as the last XOR of the
    // term added into slice14.
    s.slice143 = (s.slice66 ^ s.slice143);
    s.slice143 = (s.slice143 ^ s.slice3);
    // slice155 becomes ((slice66 ^ slice155) & ~slice3) ^ slice82 and is folded into slice106. It
    // is then reused as slice82 ^ (slice3 & slice66) for slice99.
    s.slice155 = (s.slice66 ^ s.slice155);
    s.slice155 = (s.slice155 & ~s.slice3);
    s.slice155 = (s.slice82 ^ s.slice155);
    s.slice106 = (s.slice155 ^ s.slice106);
    s.slice155 = (s.slice3 & s.slice66);
    s.slice155 = (s.slice82 ^ s.slice155);
    s.slice99 = (s.slice155 ^ s.slice99);
    // The term for slice0 combines slice155, slice124 and slice106, with slice49 cleared from the
    // middle part. Right after slice0 is updated, slice124 is reused for the slice14 term.
    s.slice155 = (s.slice33 & s.slice66);
    s.slice155 = (s.slice132 ^ s.slice155);
    s.slice155 = (s.slice155 | s.slice3);
    s.slice155 = (s.slice154 ^ s.slice155);
    s.slice124 = (s.slice155 ^ s.slice124);
    s.slice124 = (s.slice124 & ~s.slice49);
    s.slice124 = (s.slice106 ^ s.slice124);
    s.slice0 = (s.slice124 ^ s.slice0);
    s.slice124 = (s.slice33 & ~s.slice66);
    s.slice124 = (s.slice138 ^ s.slice124);
    s.slice124 = (s.slice124 | s.slice3);
    s.slice124 = (s.slice100 ^ s.slice124);
    s.slice124 = (s.slice124 & ~s.slice25);
    s.slice124 = (s.slice143 ^ s.slice124);
    s.slice74 = (s.slice124 ^ s.slice74);
    s.slice14 = (s.slice74 ^ s.slice14);
    // slice144 takes slice66 and passes through slice72, which is ORed with slice25, XORed with
    // slice147, ORed with slice49 and XORed with slice99 to form the term added into slice36.
    s.slice144 = (s.slice66 ^ s.slice144);
    s.slice72 = (s.slice144 ^ s.slice72);
    s.slice72 = (s.slice25 | s.slice72);
    s.slice72 = (s.slice147 ^ s.slice72);
    s.slice72 = (s.slice72 | s.slice49);
    s.slice72 = (s.slice99 ^ s.slice72);
    s.slice36 = (s.slice72 ^ s.slice36);
    // slice72 now holds slice6 | the new slice36. It is not overwritten until the slice44 group
    // adds slice59 to it, and it ends in the term for slice23.
    s.slice72 = (s.slice6 | s.slice36);
    // slice48 is recomputed from slice59, slice130 and slice18. The fresh slice48 then selects
    // parts of slice70, slice150, slice131, slice93 and, further down, slice107, slice111 and
    // slice115: each is an AND or AND-NOT with slice48 followed by an XOR with another word.
    s.slice59 = (s.slice130 | s.slice59);
    s.slice59 = (s.slice18 ^ s.slice59);
    s.slice48 = (s.slice59 ^ s.slice48);
    s.slice70 = (s.slice70 & s.slice48);
    s.slice70 = (s.slice123 ^ s.slice70);
    s.slice150 = (s.slice48 & ~s.slice150);
    s.slice150 = (s.slice122 ^ s.slice150);
    s.slice150 = (s.slice150 & ~s.slice86);
    // slice131 is kept from here until the slice1 update, where it is XORed with slice48 |
    // slice86. No step in between writes to it.
    s.slice131 = (s.slice48 & ~s.slice131);
    s.slice131 = (s.slice153 ^ s.slice131);
    s.slice93 = (s.slice48 & ~s.slice93);
    s.slice93 = (s.slice114 ^ s.slice93);
    s.slice93 = (s.slice86 | s.slice93);
    s.slice93 = (s.slice70 ^ s.slice93);
    // slice37 gets its new value here. The terms prepared at the top from slice29, slice45 and
    // slice53 are now combined with it, usually masked first by slice7 and then by slice61.
    s.slice37 = (s.slice93 ^ s.slice37);
    // This reads slice103 before it is rewritten a few steps below, so it sees slice103 as it was
    // at the top of the call.
    s.slice93 = (s.slice37 | s.slice103);
    s.slice93 = (s.slice157 ^ s.slice93);
    s.slice93 = (s.slice7 & ~s.slice93);
    // slice141 now holds the XOR of slice29, slice45, slice53 and the new slice37.
    s.slice141 = (s.slice141 ^ s.slice37);
    s.slice157 = (s.slice37 & ~s.slice146);
    s.slice157 = (s.slice140 ^ s.slice157);
    s.slice70 = (s.slice157 & s.slice7);
    s.slice70 = (s.slice157 ^ s.slice70);
    s.slice70 = (s.slice61 & ~s.slice70);
    s.slice112 = (s.slice37 | s.slice112);
    s.slice112 = (s.slice77 ^ s.slice112);
    s.slice112 = (s.slice7 & s.slice112);
    s.slice159 = (s.slice159 & ~s.slice37);
    s.slice159 = (s.slice89 ^ s.slice159);
    s.slice159 = (s.slice7 & ~s.slice159);
    s.slice118 = (s.slice37 & ~s.slice118);
    s.slice118 = (s.slice146 ^ s.slice118);
    s.slice159 = (s.slice118 ^ s.slice159);
    s.slice158 = (s.slice158 & ~s.slice37);
    s.slice158 = (s.slice53 ^ s.slice158);
    s.slice93 = (s.slice158 ^ s.slice93);
    s.slice93 = (s.slice61 & s.slice93);
    s.slice140 = (s.slice140 & ~s.slice37);
    s.slice140 = (s.slice139 ^ s.slice140);
    s.slice140 = (s.slice7 & ~s.slice140);
    s.slice140 = (s.slice141 ^ s.slice140);
    s.slice93 = (s.slice140 ^ s.slice93);
    // slice2 receives the combined term. slice135 | slice2 is then stored three times, in slice93,
    // slice140 and slice158, because each copy is altered independently once slice24 and slice149
    // are known.
    s.slice2 = (s.slice93 ^ s.slice2);
    s.slice93 = (s.slice135 | s.slice2);
    s.slice140 = (s.slice135 | s.slice2);
    s.slice141 = (s.slice135 & ~s.slice2);
    s.slice158 = (s.slice135 | s.slice2);
    // slice2 | slice135 XOR slice135 gives slice2 & ~slice135. The lane slice2=1, slice135=0 gives
    // 1 ^ 0 = 1, and any lane with slice135=1 gives 1 ^ 1 = 0. slice118 and slice141 stay live
    // until the slice26 group near the end.
    s.slice118 = (s.slice2 | s.slice135);
    s.slice118 = (s.slice135 ^ s.slice118);
    // slice103 is rewritten only here, from the new slice37 and the slice149 changed at the top.
    s.slice103 = (s.slice37 | s.slice103);
    s.slice103 = (s.slice149 ^ s.slice103);
    s.slice67 = (s.slice37 | s.slice67);
    s.slice67 = (s.slice146 ^ s.slice67);
    s.slice112 = (s.slice67 ^ s.slice112);
    s.slice67 = (s.slice21 & ~s.slice37);
    s.slice146 = (s.slice146 & ~s.slice37);
    s.slice146 = (s.slice164 ^ s.slice146);
    // slice37 is now mixed with slice5, slice21, slice29, slice84 and slice121 to build the terms
    // added into slice34, slice52 and slice62. slice149 is also rebuilt here and absorbs the fresh
    // slice48.
    s.slice164 = (s.slice37 | s.slice5);
    s.slice149 = (s.slice21 & s.slice164);
    s.slice89 = (s.slice21 & s.slice164);
    // (slice37 | slice5) & ~slice5 reduces to slice37 & ~slice5. slice149 and slice89 both took
    // slice21 & slice164 just before, while slice164 still held the OR.
    s.slice164 = (s.slice164 & ~s.slice5);
    s.slice149 = (s.slice164 ^ s.slice149);
    s.slice149 = (s.slice29 & ~s.slice149);
    s.slice164 = (s.slice21 & ~s.slice37);
    s.slice157 = (s.slice21 & s.slice37);
    s.slice114 = (s.slice5 & ~s.slice37);
    s.slice89 = (s.slice114 ^ s.slice89);
    s.slice101 = (s.slice89 ^ s.slice101);
    s.slice101 = (s.slice84 & s.slice101);
    s.slice114 = (s.slice21 & s.slice114);
    s.slice114 = (s.slice5 ^ s.slice114);
    s.slice89 = (s.slice37 & s.slice5);
    s.slice157 = (s.slice89 ^ s.slice157);
    s.slice157 = (s.slice29 & ~s.slice157);
    s.slice157 = (s.slice114 ^ s.slice157);
    s.slice153 = (s.slice21 & s.slice89);
    s.slice153 = (s.slice29 & ~s.slice153);
    s.slice153 = (s.slice120 ^ s.slice153);
    s.slice101 = (s.slice153 ^ s.slice101);
    // slice153 reads slice101 before the next step replaces slice101 with slice121 & slice101, so
    // these two steps must stay in this order. slice121 acts here as a selector between an OR and
    // an AND.
    s.slice153 = (s.slice101 | s.slice121);
    s.slice101 = (s.slice121 & s.slice101);
    s.slice120 = (s.slice21 & ~s.slice89);
    s.slice120 = (s.slice29 & ~s.slice120);
    s.slice122 = (s.slice21 & ~s.slice89);
    s.slice122 = (s.slice37 ^ s.slice122);
    s.slice96 = (s.slice122 ^ s.slice96);
    s.slice96 = (s.slice84 & ~s.slice96);
    s.slice164 = (s.slice89 ^ s.slice164);
    s.slice122 = (s.slice29 & s.slice164);
    s.slice122 = (s.slice114 ^ s.slice122);
    s.slice122 = (s.slice84 & ~s.slice122);
    s.slice164 = (s.slice29 & s.slice164);
    s.slice89 = (s.slice5 & ~s.slice89);
    s.slice67 = (s.slice89 ^ s.slice67);
    s.slice164 = (s.slice67 ^ s.slice164);
    s.slice164 = (s.slice84 & ~s.slice164);
    s.slice164 = (s.slice157 ^ s.slice164);
    s.slice89 = (s.slice21 & ~s.slice89);
    s.slice89 = (s.slice37 ^ s.slice89);
    s.slice149 = (s.slice89 ^ s.slice149);
    s.slice96 = (s.slice149 ^ s.slice96);
    // slice121 selects again: slice149 takes slice96 | slice121 and slice96 takes slice121 &
    // slice96, each XORed with slice164. The slice149 result also absorbs the fresh slice48 and
    // then masks slice158.
    s.slice149 = (s.slice96 | s.slice121);
    s.slice149 = (s.slice164 ^ s.slice149);
    s.slice149 = (s.slice149 ^ s.slice48);
    s.slice158 = (s.slice149 & ~s.slice158);
    s.slice96 = (s.slice121 & s.slice96);
    s.slice96 = (s.slice164 ^ s.slice96);
    s.slice34 = (s.slice96 ^ s.slice34);
    // slice96 takes slice118 & ~(the new slice34). It is held until the slice26 group folds it in.
    s.slice96 = (s.slice118 & ~s.slice34);
    s.slice120 = (s.slice89 ^ s.slice120);
    s.slice122 = (s.slice120 ^ s.slice122);
    s.slice101 = (s.slice122 ^ s.slice101);
    s.slice52 = (s.slice101 ^ s.slice52);
    s.slice153 = (s.slice122 ^ s.slice153);
    // After slice62 is updated, slice153 becomes slice0 ^ (slice62 & ~slice0), which equals slice0
    // | slice62. For slice0=0, slice62=1 this gives 0 ^ 1 = 1, and for slice0=1 the AND-NOT is 0,
    // so the result is 1.
    s.slice62 = (s.slice153 ^ s.slice62);
    s.slice153 = (s.slice62 & ~s.slice0);
    s.slice153 = (s.slice0 ^ s.slice153);
    s.slice122 = (s.slice62 & s.slice0);
    s.slice88 = (s.slice37 | s.slice88);
    s.slice88 = (s.slice129 ^ s.slice88);
    s.slice88 = (s.slice7 & ~s.slice88);
    s.slice88 = (s.slice146 ^ s.slice88);
    s.slice70 = (s.slice88 ^ s.slice70);
    s.slice22 = (s.slice70 ^ s.slice22);
    s.slice98 = (s.slice37 | s.slice98);
    s.slice98 = (s.slice77 ^ s.slice98);
    s.slice98 = (s.slice7 & ~s.slice98);
    s.slice98 = (s.slice104 ^ s.slice98);
    s.slice98 = (s.slice61 & ~s.slice98);
    s.slice98 = (s.slice112 ^ s.slice98);
    s.slice4 = (s.slice98 ^ s.slice4);
    // Products of the fresh slice4 with slice20: slice112 ends as slice20 & ~slice4 because
    // slice98 is slice4 & slice20, and slice101 ends as slice4 & ~slice20 because slice129 is
    // their OR.
    s.slice98 = (s.slice4 & s.slice20);
    s.slice112 = (s.slice20 & ~s.slice98);
    s.slice104 = (s.slice4 & ~s.slice20);
    s.slice77 = (s.slice104 & ~s.slice36);
    s.slice70 = (s.slice20 & ~s.slice4);
    s.slice88 = (s.slice36 & s.slice70);
    s.slice146 = (s.slice4 ^ s.slice20);
    s.slice129 = (s.slice20 | s.slice4);
    s.slice101 = (s.slice129 & ~s.slice20);
    // The slice16 term mixes the OR of slice37 with slice139 and slice113, then masks with slice7
    // and slice61 in the same way as the earlier slice37 terms.
    s.slice139 = (s.slice37 | s.slice139);
    s.slice139 = (s.slice113 ^ s.slice139);
    s.slice139 = (s.slice139 & s.slice7);
    s.slice139 = (s.slice103 ^ s.slice139);
    s.slice139 = (s.slice139 & s.slice61);
    s.slice139 = (s.slice159 ^ s.slice139);
    s.slice16 = (s.slice139 ^ s.slice16);
    // slice48 selects into slice107 and slice111. The slice111 result, together with slice150,
    // goes into slice15.
    s.slice107 = (s.slice48 & ~s.slice107);
    s.slice107 = (s.slice13 ^ s.slice107);
    s.slice107 = (s.slice86 | s.slice107);
    s.slice111 = (s.slice48 & s.slice111);
    s.slice111 = (s.slice110 ^ s.slice111);
    s.slice150 = (s.slice111 ^ s.slice150);
    s.slice15 = (s.slice150 ^ s.slice15);
    // slice150 is reused as slice15 ^ slice39. From here the new slice15 is combined with slice39,
    // slice31, slice61, slice23 and slice7 to build the terms for slice71, slice136, slice79,
    // slice160, slice32, slice50, slice28 and slice54.
    s.slice150 = (s.slice15 ^ s.slice39);
    s.slice111 = (s.slice150 & s.slice31);
    s.slice111 = (s.slice151 ^ s.slice111);
    s.slice71 = (s.slice111 ^ s.slice71);
    s.slice111 = (s.slice15 & ~s.slice61);
    // slice61 | (slice15 & ~slice61) equals slice61 | slice15, so slice151 becomes (slice61 |
    // slice15) & ~slice39.
    s.slice151 = (s.slice61 | s.slice111);
    s.slice151 = (s.slice151 & ~s.slice39);
    // slice111 ^ (slice111 & ~slice39) leaves slice111 & slice39, which is then masked by slice31.
    s.slice110 = (s.slice111 & ~s.slice39);
    s.slice110 = (s.slice111 ^ s.slice110);
    s.slice110 = (s.slice110 & s.slice31);
    s.slice13 = (s.slice111 ^ s.slice39);
    s.slice13 = (s.slice31 & s.slice13);
    s.slice111 = (s.slice39 | s.slice111);
    s.slice139 = (s.slice15 ^ s.slice61);
    s.slice136 = (s.slice139 ^ s.slice136);
    // slice15 & ~slice39 is computed twice because the first copy is folded into slice68 before
    // slice159 is needed again for its own term.
    s.slice159 = (s.slice15 & ~s.slice39);
    s.slice68 = (s.slice159 ^ s.slice68);
    s.slice68 = (s.slice68 & ~s.slice23);
    s.slice159 = (s.slice15 & ~s.slice39);
    s.slice159 = (s.slice139 ^ s.slice159);
    s.slice159 = (s.slice159 & s.slice31);
    s.slice159 = (s.slice151 ^ s.slice159);
    s.slice159 = (s.slice23 | s.slice159);
    s.slice151 = (s.slice15 | s.slice61);
    s.slice103 = (s.slice31 & ~s.slice151);
    s.slice103 = (s.slice150 ^ s.slice103);
    s.slice79 = (s.slice103 ^ s.slice79);
    s.slice151 = (s.slice39 | s.slice151);
    s.slice151 = (s.slice15 ^ s.slice151);
    s.slice103 = (s.slice61 & ~s.slice15);
    s.slice150 = (s.slice61 & ~s.slice103);
    s.slice150 = (s.slice39 | s.slice150);
    s.slice150 = (s.slice103 ^ s.slice150);
    s.slice150 = (s.slice31 & s.slice150);
    s.slice150 = (s.slice139 ^ s.slice150);
    s.slice160 = (s.slice150 ^ s.slice160);
    s.slice76 = (s.slice103 ^ s.slice76);
    s.slice76 = (s.slice76 & ~s.slice23);
    s.slice76 = (s.slice110 ^ s.slice76);
    s.slice76 = (s.slice7 & ~s.slice76);
    s.slice76 = (s.slice79 ^ s.slice76);
    s.slice32 = (s.slice76 ^ s.slice32);
    // From the fresh slice32 and slice16: slice79 becomes slice32 & slice16 because slice76 is
    // slice32 & ~slice16, slice89 becomes slice16 | slice32, and slice164 becomes their XOR. These
    // wait for slice24, and slice110 and slice139 wait further for slice8.
    s.slice76 = (s.slice32 & ~s.slice16);
    s.slice79 = (s.slice32 & ~s.slice76);
    s.slice110 = (s.slice0 | s.slice32);
    s.slice150 = (s.slice32 & s.slice16);
    s.slice139 = (s.slice150 & s.slice0);
    s.slice113 = (s.slice16 | s.slice32);
    s.slice120 = (s.slice16 & ~s.slice32);
    s.slice89 = (s.slice120 | s.slice32);
    s.slice164 = (s.slice16 ^ s.slice32);
    s.slice157 = (s.slice0 | s.slice164);
    // slice103 still holds slice61 & ~slice15 here. ORed with slice39, it feeds slice13, slice142
    // and finally slice50.
    s.slice103 = (s.slice39 | s.slice103);
    s.slice13 = (s.slice103 ^ s.slice13);
    s.slice142 = (s.slice13 ^ s.slice142);
    s.slice142 = (s.slice7 & s.slice142);
    s.slice142 = (s.slice160 ^ s.slice142);
    s.slice50 = (s.slice142 ^ s.slice50);
    s.slice142 = (s.slice15 & s.slice61);
    s.slice111 = (s.slice142 ^ s.slice111);
    s.slice111 = (s.slice31 | s.slice111);
    s.slice111 = (s.slice128 ^ s.slice111);
    s.slice94 = (s.slice111 ^ s.slice94);
    s.slice94 = (s.slice94 & s.slice7);
    s.slice94 = (s.slice71 ^ s.slice94);
    s.slice28 = (s.slice94 ^ s.slice28);
    // Products of the new slice28 with slice6 and slice36. slice160 and slice128 get the same
    // value and slice13 the unmasked one, since the slice44 group later changes each of them
    // differently.
    s.slice94 = (s.slice28 | s.slice6);
    s.slice94 = (s.slice36 & ~s.slice94);
    s.slice71 = (s.slice28 | s.slice36);
    s.slice111 = (s.slice28 | s.slice6);
    s.slice128 = (s.slice6 & ~s.slice28);
    s.slice160 = (s.slice128 & ~s.slice36);
    s.slice128 = (s.slice128 & ~s.slice36);
    s.slice13 = (s.slice6 & ~s.slice28);
    s.slice142 = (s.slice142 & ~s.slice39);
    s.slice103 = (s.slice142 & s.slice31);
    s.slice103 = (s.slice136 ^ s.slice103);
    s.slice68 = (s.slice103 ^ s.slice68);
    s.slice68 = (s.slice7 & ~s.slice68);
    s.slice142 = (s.slice31 & ~s.slice142);
    s.slice142 = (s.slice151 ^ s.slice142);
    s.slice159 = (s.slice142 ^ s.slice159);
    s.slice68 = (s.slice159 ^ s.slice68);
    s.slice54 = (s.slice68 ^ s.slice54);
    s.slice68 = (s.slice54 & ~s.slice0);
    // slice48 makes its last selection, into slice115. The result and slice107 form the new
    // slice19.
    s.slice115 = (s.slice48 & ~s.slice115);
    s.slice115 = (s.slice95 ^ s.slice115);
    s.slice107 = (s.slice115 ^ s.slice107);
    s.slice19 = (s.slice107 ^ s.slice19);
    // The fresh slice19 is now combined with slice3, slice11, slice35, slice91, slice92, slice116,
    // slice125 and slice134. slice57 and slice27 enter last as outer masks before each term is
    // added into slice42, slice38 or slice24.
    s.slice107 = (s.slice3 & ~s.slice19);
    s.slice107 = (s.slice134 ^ s.slice107);
    s.slice107 = (s.slice107 & ~s.slice11);
    s.slice162 = (s.slice19 | s.slice162);
    s.slice162 = (s.slice91 ^ s.slice162);
    s.slice162 = (s.slice162 ^ s.slice11);
    s.slice115 = (s.slice92 & ~s.slice19);
    s.slice115 = (s.slice116 ^ s.slice115);
    s.slice95 = (s.slice19 | s.slice91);
    s.slice95 = (s.slice3 ^ s.slice95);
    // slice108 takes slice3 ^ (slice19 | slice91) and is held until the slice44 group.
    s.slice108 = (s.slice95 ^ s.slice108);
    s.slice95 = (s.slice35 & ~s.slice19);
    s.slice95 = (s.slice92 ^ s.slice95);
    s.slice95 = (s.slice95 & s.slice11);
    s.slice159 = (s.slice19 | s.slice35);
    s.slice159 = (s.slice91 ^ s.slice159);
    s.slice159 = (s.slice11 | s.slice159);
    s.slice142 = (s.slice19 | s.slice35);
    s.slice151 = (s.slice116 ^ s.slice19);
    s.slice151 = (s.slice11 & ~s.slice151);
    s.slice151 = (s.slice142 ^ s.slice151);
    s.slice151 = (s.slice57 | s.slice151);
    s.slice142 = (s.slice3 & ~s.slice19);
    s.slice142 = (s.slice11 | s.slice142);
    // slice134 ^ (slice134 & ~slice19) reduces to slice134 & slice19. That one value then feeds
    // slice126, slice107, slice95 and slice161.
    s.slice103 = (s.slice134 & ~s.slice19);
    s.slice103 = (s.slice134 ^ s.slice103);
    s.slice126 = (s.slice103 ^ s.slice126);
    s.slice126 = (s.slice57 | s.slice126);
    s.slice107 = (s.slice103 ^ s.slice107);
    s.slice107 = (s.slice57 | s.slice107);
    s.slice95 = (s.slice103 ^ s.slice95);
    s.slice95 = (s.slice95 & ~s.slice57);
    s.slice95 = (s.slice19 ^ s.slice95);
    s.slice95 = (s.slice27 & ~s.slice95);
    // slice161 is held until the slice24 term absorbs it. slice103 is then reused as slice11 |
    // slice19.
    s.slice161 = (s.slice103 ^ s.slice161);
    s.slice103 = (s.slice11 | s.slice19);
    s.slice151 = (s.slice103 ^ s.slice151);
    s.slice151 = (s.slice27 & ~s.slice151);
    s.slice103 = (s.slice116 & ~s.slice19);
    s.slice103 = (s.slice35 ^ s.slice103);
    s.slice103 = (s.slice103 & s.slice11);
    s.slice103 = (s.slice35 ^ s.slice103);
    s.slice103 = (s.slice57 | s.slice103);
    s.slice136 = (s.slice19 | s.slice91);
    // slice75 takes slice92 ^ (slice134 & ~slice19), masked by slice57 and XORed with slice162. It
    // is held until the slice44 group.
    s.slice134 = (s.slice134 & ~s.slice19);
    s.slice134 = (s.slice92 ^ s.slice134);
    s.slice75 = (s.slice134 ^ s.slice75);
    s.slice75 = (s.slice75 & ~s.slice57);
    s.slice75 = (s.slice162 ^ s.slice75);
    s.slice162 = (s.slice125 & ~s.slice19);
    s.slice162 = (s.slice3 ^ s.slice162);
    s.slice162 = (s.slice162 & s.slice11);
    s.slice162 = (s.slice136 ^ s.slice162);
    s.slice126 = (s.slice162 ^ s.slice126);
    // This step reads slice91 before the next step overwrites it, so the two cannot be swapped.
    s.slice116 = (s.slice116 & ~s.slice19);
    s.slice116 = (s.slice91 ^ s.slice116);
    s.slice91 = (s.slice11 & ~s.slice116);
    s.slice91 = (s.slice115 ^ s.slice91);
    s.slice103 = (s.slice91 ^ s.slice103);
    s.slice151 = (s.slice103 ^ s.slice151);
    s.slice42 = (s.slice151 ^ s.slice42);
    s.slice142 = (s.slice116 ^ s.slice142);
    s.slice107 = (s.slice142 ^ s.slice107);
    s.slice95 = (s.slice107 ^ s.slice95);
    s.slice38 = (s.slice95 ^ s.slice38);
    // slice163 becomes slice125 ^ (slice19 | slice163). The slice24 term uses it now, and the
    // slice44 group uses it again later.
    s.slice163 = (s.slice19 | s.slice163);
    s.slice163 = (s.slice125 ^ s.slice163);
    s.slice159 = (s.slice163 ^ s.slice159);
    s.slice159 = (s.slice159 & ~s.slice57);
    s.slice159 = (s.slice161 ^ s.slice159);
    s.slice159 = (s.slice27 & ~s.slice159);
    s.slice159 = (s.slice126 ^ s.slice159);
    s.slice24 = (s.slice159 ^ s.slice24);
    // The fresh slice24 is now combined with slice2, slice135, slice149, slice32 and slice0. Many
    // results are parked in scratch words such as slice93, slice95, slice140, slice151 and
    // slice161, and are finished only after slice40 or slice8 is recomputed, so those words must
    // not be reused before then.
    s.slice159 = (s.slice2 | s.slice24);
    s.slice93 = (s.slice159 ^ s.slice93);
    s.slice158 = (s.slice93 ^ s.slice158);
    s.slice158 = (s.slice32 & ~s.slice158);
    s.slice159 = (s.slice135 | s.slice159);
    s.slice159 = (s.slice149 | s.slice159);
    s.slice89 = (s.slice24 & s.slice89);
    s.slice89 = (s.slice32 ^ s.slice89);
    s.slice126 = (s.slice135 | s.slice24);
    s.slice161 = (s.slice24 & s.slice120);
    s.slice125 = (s.slice2 ^ s.slice24);
    s.slice95 = (s.slice149 | s.slice125);
    s.slice107 = (s.slice125 & ~s.slice135);
    s.slice107 = (s.slice2 ^ s.slice107);
    s.slice142 = (s.slice125 ^ s.slice135);
    s.slice116 = (s.slice125 & ~s.slice135);
    s.slice151 = (s.slice24 & s.slice32);
    s.slice151 = (s.slice0 | s.slice151);
    s.slice151 = (s.slice89 ^ s.slice151);
    s.slice89 = (s.slice2 & ~s.slice24);
    s.slice103 = (s.slice89 & ~s.slice135);
    s.slice103 = (s.slice103 & ~s.slice149);
    s.slice159 = (s.slice89 ^ s.slice159);
    s.slice159 = (s.slice32 & ~s.slice159);
    s.slice91 = (s.slice89 | s.slice24);
    s.slice115 = (s.slice91 ^ s.slice135);
    s.slice103 = (s.slice115 ^ s.slice103);
    s.slice89 = (s.slice89 & ~s.slice149);
    s.slice89 = (s.slice93 ^ s.slice89);
    s.slice89 = (s.slice32 & s.slice89);
    s.slice89 = (s.slice103 ^ s.slice89);
    // slice103 is reused as slice24 & slice2. slice115 then becomes slice103 ^ (slice103 &
    // ~slice135), which is slice103 & slice135.
    s.slice103 = (s.slice24 & s.slice2);
    s.slice93 = (s.slice103 & ~s.slice149);
    s.slice93 = (s.slice107 ^ s.slice93);
    s.slice93 = (s.slice32 & ~s.slice93);
    s.slice115 = (s.slice103 & ~s.slice135);
    s.slice115 = (s.slice103 ^ s.slice115);
    s.slice95 = (s.slice115 ^ s.slice95);
    s.slice95 = (s.slice32 & ~s.slice95);
    s.slice115 = (s.slice115 & ~s.slice149);
    s.slice115 = (s.slice126 ^ s.slice115);
    s.slice93 = (s.slice115 ^ s.slice93);
    s.slice103 = (s.slice149 | s.slice103);
    s.slice103 = (s.slice142 ^ s.slice103);
    s.slice159 = (s.slice103 ^ s.slice159);
    s.slice103 = (s.slice164 ^ s.slice24);
    s.slice142 = (s.slice24 & ~s.slice120);
    s.slice142 = (s.slice150 ^ s.slice142);
    s.slice115 = (s.slice24 & s.slice150);
    s.slice157 = (s.slice115 ^ s.slice157);
    s.slice115 = (s.slice24 & ~s.slice135);
    s.slice140 = (s.slice24 ^ s.slice140);
    s.slice126 = (s.slice149 & ~s.slice140);
    s.slice126 = (s.slice107 ^ s.slice126);
    s.slice95 = (s.slice126 ^ s.slice95);
    s.slice126 = (s.slice24 & ~s.slice164);
    s.slice126 = (s.slice164 ^ s.slice126);
    s.slice113 = (s.slice24 & ~s.slice113);
    s.slice113 = (s.slice120 ^ s.slice113);
    // slice107 is slice24 & ~slice2, so slice24 & ~slice107 leaves slice162 equal to slice24 &
    // slice2. Lanes with slice2=0 give slice107=slice24 and clear the result.
    s.slice107 = (s.slice24 & ~s.slice2);
    s.slice162 = (s.slice24 & ~s.slice107);
    s.slice136 = (s.slice135 | s.slice162);
    s.slice136 = (s.slice125 ^ s.slice136);
    s.slice136 = (s.slice136 & ~s.slice149);
    s.slice136 = (s.slice140 ^ s.slice136);
    s.slice158 = (s.slice136 ^ s.slice158);
    s.slice116 = (s.slice162 ^ s.slice116);
    s.slice115 = (s.slice162 ^ s.slice115);
    s.slice162 = (s.slice107 & ~s.slice135);
    s.slice162 = (s.slice107 ^ s.slice162);
    s.slice136 = (s.slice32 & ~s.slice162);
    s.slice140 = (s.slice135 | s.slice107);
    s.slice140 = (s.slice107 ^ s.slice140);
    s.slice140 = (s.slice149 & ~s.slice140);
    s.slice140 = (s.slice125 ^ s.slice140);
    s.slice136 = (s.slice140 ^ s.slice136);
    s.slice140 = (s.slice149 | s.slice107);
    s.slice140 = (s.slice115 ^ s.slice140);
    s.slice140 = (s.slice32 & s.slice140);
    s.slice140 = (s.slice162 ^ s.slice140);
    s.slice107 = (s.slice135 | s.slice107);
    s.slice107 = (s.slice91 ^ s.slice107);
    s.slice107 = (s.slice149 | s.slice107);
    s.slice107 = (s.slice116 ^ s.slice107);
    // slice107's term takes slice32 directly as its last XOR and waits for slice40.
    s.slice107 = (s.slice107 ^ s.slice32);
    // These terms combine slice24 with slice76, slice79, slice32 and slice16, each ORed with
    // slice0, and wait for slice8.
    s.slice116 = (s.slice24 & ~s.slice76);
    s.slice116 = (s.slice79 ^ s.slice116);
    s.slice91 = (s.slice0 | s.slice116);
    s.slice91 = (s.slice113 ^ s.slice91);
    s.slice116 = (s.slice0 | s.slice116);
    s.slice116 = (s.slice76 ^ s.slice116);
    s.slice113 = (s.slice24 & ~s.slice32);
    s.slice113 = (s.slice120 ^ s.slice113);
    s.slice113 = (s.slice0 | s.slice113);
    s.slice113 = (s.slice142 ^ s.slice113);
    s.slice79 = (s.slice24 & ~s.slice79);
    s.slice79 = (s.slice164 ^ s.slice79);
    s.slice79 = (s.slice0 | s.slice79);
    s.slice79 = (s.slice161 ^ s.slice79);
    s.slice161 = (s.slice24 & ~s.slice32);
    s.slice161 = (s.slice32 ^ s.slice161);
    s.slice164 = (s.slice161 & ~s.slice0);
    s.slice164 = (s.slice24 ^ s.slice164);
    s.slice161 = (s.slice0 | s.slice161);
    s.slice76 = (s.slice24 & s.slice76);
    s.slice76 = (s.slice32 ^ s.slice76);
    s.slice161 = (s.slice76 ^ s.slice161);
    s.slice142 = (s.slice0 | s.slice76);
    s.slice142 = (s.slice103 ^ s.slice142);
    s.slice120 = (s.slice24 & ~s.slice32);
    s.slice120 = (s.slice0 | s.slice120);
    s.slice120 = (s.slice126 ^ s.slice120);
    s.slice150 = (s.slice24 & s.slice150);
    s.slice150 = (s.slice16 ^ s.slice150);
    s.slice150 = (s.slice0 & s.slice150);
    s.slice150 = (s.slice103 ^ s.slice150);
    // slice87 collects slice163 and slice108 from the slice19 group, masked by slice57 and
    // slice27, plus slice75, and is added into slice44. The fresh slice44 is then combined with
    // slice6, slice28 and slice36.
    s.slice87 = (s.slice163 ^ s.slice87);
    s.slice87 = (s.slice57 | s.slice87);
    s.slice87 = (s.slice108 ^ s.slice87);
    s.slice87 = (s.slice87 & s.slice27);
    s.slice87 = (s.slice75 ^ s.slice87);
    s.slice44 = (s.slice87 ^ s.slice44);
    s.slice87 = (s.slice44 & ~s.slice6);
    s.slice75 = (s.slice6 & ~s.slice44);
    // Since slice75 is slice6 & ~slice44, slice75 ^ (slice75 & ~slice28) leaves slice75 & slice28,
    // which is then masked by ~slice36.
    s.slice108 = (s.slice75 & ~s.slice28);
    s.slice108 = (s.slice75 ^ s.slice108);
    s.slice108 = (s.slice108 & ~s.slice36);
    s.slice75 = (s.slice75 & ~s.slice28);
    s.slice75 = (s.slice87 ^ s.slice75);
    s.slice163 = (s.slice75 & ~s.slice36);
    s.slice75 = (s.slice75 & ~s.slice36);
    s.slice103 = (s.slice44 ^ s.slice6);
    s.slice126 = (s.slice103 & ~s.slice28);
    // slice162 is slice44 & slice6, so slice115 = slice6 & ~slice162 equals slice6 & ~slice44.
    s.slice162 = (s.slice44 & s.slice6);
    s.slice115 = (s.slice6 & ~s.slice162);
    s.slice71 = (s.slice115 ^ s.slice71);
    s.slice125 = (s.slice28 | s.slice115);
    s.slice125 = (s.slice87 ^ s.slice125);
    s.slice125 = (s.slice125 ^ s.slice36);
    s.slice111 = (s.slice115 ^ s.slice111);
    s.slice134 = (s.slice111 & ~s.slice36);
    s.slice75 = (s.slice111 ^ s.slice75);
    s.slice13 = (s.slice162 ^ s.slice13);
    s.slice160 = (s.slice13 ^ s.slice160);
    s.slice92 = (s.slice162 & ~s.slice28);
    s.slice92 = (s.slice92 & ~s.slice36);
    s.slice92 = (s.slice115 ^ s.slice92);
    s.slice115 = (s.slice28 | s.slice162);
    s.slice67 = (s.slice6 | s.slice44);
    s.slice114 = (s.slice67 & ~s.slice28);
    // slice67 ^ (slice28 | slice67) equals slice28 & ~slice67. slice123 is that value XOR slice36,
    // held for the slice23 term.
    s.slice123 = (s.slice28 | s.slice67);
    s.slice123 = (s.slice67 ^ s.slice123);
    s.slice123 = (s.slice123 ^ s.slice36);
    s.slice59 = (s.slice28 | s.slice67);
    s.slice59 = (s.slice87 ^ s.slice59);
    s.slice72 = (s.slice59 ^ s.slice72);
    s.slice59 = (s.slice67 & ~s.slice28);
    s.slice59 = (s.slice162 ^ s.slice59);
    s.slice59 = (s.slice59 & ~s.slice36);
    s.slice87 = (s.slice67 & ~s.slice6);
    s.slice163 = (s.slice87 ^ s.slice163);
    s.slice126 = (s.slice87 ^ s.slice126);
    s.slice128 = (s.slice126 ^ s.slice128);
    s.slice126 = (s.slice36 & ~s.slice126);
    s.slice126 = (s.slice111 ^ s.slice126);
    s.slice111 = (s.slice28 | s.slice87);
    s.slice111 = (s.slice162 ^ s.slice111);
    s.slice134 = (s.slice111 ^ s.slice134);
    s.slice114 = (s.slice87 ^ s.slice114);
    s.slice114 = (s.slice36 | s.slice114);
    s.slice114 = (s.slice13 ^ s.slice114);
    s.slice67 = (s.slice28 | s.slice67);
    s.slice67 = (s.slice103 ^ s.slice67);
    s.slice59 = (s.slice67 ^ s.slice59);
    // slice48's last selector use, slice78 & slice48, is ORed into slice86 and XORed with the
    // parked slice131 to update slice1.
    s.slice48 = (s.slice78 & s.slice48);
    s.slice48 = (s.slice69 ^ s.slice48);
    s.slice86 = (s.slice48 | s.slice86);
    s.slice86 = (s.slice131 ^ s.slice86);
    s.slice1 = (s.slice86 ^ s.slice1);
    // slice86 is slice17 & slice1, so slice131 becomes slice17 & ~slice1 before it is ORed with
    // slice25 and masked by slice33.
    s.slice86 = (s.slice17 & s.slice1);
    s.slice131 = (s.slice17 & ~s.slice86);
    s.slice131 = (s.slice25 | s.slice131);
    s.slice131 = (s.slice33 & s.slice131);
    // The slice73 parked at the start, slice25 | slice17, is used here. slice133, also parked, is
    // then ORed with slice63 and held until the slice40 term.
    s.slice73 = (s.slice86 ^ s.slice73);
    s.slice73 = (s.slice33 & ~s.slice73);
    s.slice133 = (s.slice73 ^ s.slice133);
    s.slice133 = (s.slice63 | s.slice133);
    s.slice73 = (s.slice86 & ~s.slice25);
    s.slice73 = (s.slice86 ^ s.slice73);
    s.slice86 = (s.slice33 & s.slice73);
    s.slice73 = (s.slice33 & ~s.slice73);
    // slice48 is reused as slice1 ^ slice17. slice69 and slice78 both take slice25 | slice48, and
    // slice78 then reduces to slice25 & ~slice48: for slice25=1, slice48=0 it is 1 ^ 0 = 1, and
    // any lane with slice48=1 gives 0.
    s.slice48 = (s.slice1 ^ s.slice17);
    s.slice69 = (s.slice25 | s.slice48);
    s.slice78 = (s.slice25 | s.slice48);
    s.slice78 = (s.slice48 ^ s.slice78);
    s.slice78 = (s.slice33 & ~s.slice78);
    // slice48 ^ (slice48 & ~slice25) reduces slice67 to slice48 & slice25.
    s.slice67 = (s.slice48 & ~s.slice25);
    s.slice67 = (s.slice48 ^ s.slice67);
    s.slice86 = (s.slice67 ^ s.slice86);
    s.slice131 = (s.slice67 ^ s.slice131);
    // The slice85 parked at the start, slice17 & ~slice25, is used here.
    s.slice85 = (s.slice48 ^ s.slice85);
    s.slice78 = (s.slice85 ^ s.slice78);
    s.slice78 = (s.slice9 | s.slice78);
    s.slice78 = (s.slice131 ^ s.slice78);
    s.slice78 = (s.slice63 | s.slice78);
    s.slice131 = (s.slice33 & s.slice85);
    s.slice85 = (s.slice85 & ~s.slice33);
    s.slice48 = (s.slice25 | s.slice48);
    s.slice48 = (s.slice1 ^ s.slice48);
    s.slice67 = (s.slice1 & ~s.slice17);
    s.slice67 = (s.slice67 ^ s.slice25);
    s.slice85 = (s.slice67 ^ s.slice85);
    s.slice103 = (s.slice25 | s.slice1);
    s.slice103 = (s.slice33 & ~s.slice103);
    s.slice103 = (s.slice48 ^ s.slice103);
    s.slice103 = (s.slice103 & ~s.slice9);
    s.slice48 = (s.slice1 | s.slice17);
    s.slice13 = (s.slice33 & s.slice48);
    s.slice13 = (s.slice67 ^ s.slice13);
    s.slice103 = (s.slice13 ^ s.slice103);
    s.slice48 = (s.slice48 & ~s.slice17);
    s.slice131 = (s.slice48 ^ s.slice131);
    s.slice131 = (s.slice9 | s.slice131);
    s.slice131 = (s.slice86 ^ s.slice131);
    s.slice131 = (s.slice63 & s.slice131);
    // slice60 gets its new value from slice65 and slice97. It is then combined with slice22,
    // slice38 and slice52 to update slice3, slice23 and slice5, with slice52 as the outer mask of
    // each term.
    s.slice65 = (s.slice1 | s.slice65);
    s.slice65 = (s.slice97 ^ s.slice65);
    s.slice60 = (s.slice65 ^ s.slice60);
    s.slice65 = (s.slice38 | s.slice60);
    s.slice128 = (s.slice60 & ~s.slice128);
    s.slice128 = (s.slice75 ^ s.slice128);
    s.slice71 = (s.slice60 & s.slice71);
    s.slice71 = (s.slice108 ^ s.slice71);
    s.slice71 = (s.slice71 | s.slice52);
    s.slice108 = (s.slice60 & ~s.slice22);
    s.slice75 = (s.slice22 | s.slice108);
    s.slice94 = (s.slice60 & ~s.slice94);
    s.slice94 = (s.slice134 ^ s.slice94);
    s.slice115 = (s.slice60 & ~s.slice115);
    s.slice115 = (s.slice163 ^ s.slice115);
    s.slice115 = (s.slice52 | s.slice115);
    s.slice163 = (s.slice22 | s.slice60);
    s.slice92 = (s.slice60 & s.slice92);
    s.slice92 = (s.slice125 ^ s.slice92);
    s.slice71 = (s.slice92 ^ s.slice71);
    s.slice3 = (s.slice71 ^ s.slice3);
    s.slice59 = (s.slice60 & ~s.slice59);
    s.slice59 = (s.slice126 ^ s.slice59);
    s.slice115 = (s.slice59 ^ s.slice115);
    // slice115's term takes slice17 as its last XOR. It is held until the slice26 group pairs it
    // with slice134.
    s.slice115 = (s.slice115 ^ s.slice17);
    s.slice59 = (s.slice60 & s.slice22);
    s.slice126 = (s.slice22 & ~s.slice60);
    s.slice71 = (s.slice38 & ~s.slice126);
    s.slice92 = (s.slice22 & ~s.slice126);
    s.slice72 = (s.slice60 & s.slice72);
    s.slice72 = (s.slice123 ^ s.slice72);
    s.slice72 = (s.slice52 | s.slice72);
    s.slice72 = (s.slice94 ^ s.slice72);
    s.slice23 = (s.slice72 ^ s.slice23);
    s.slice160 = (s.slice60 & s.slice160);
    s.slice160 = (s.slice114 ^ s.slice160);
    s.slice160 = (s.slice160 & ~s.slice52);
    s.slice160 = (s.slice128 ^ s.slice160);
    s.slice5 = (s.slice160 ^ s.slice5);
    s.slice160 = (s.slice60 ^ s.slice22);
    s.slice127 = (s.slice1 | s.slice127);
    s.slice127 = (s.slice80 ^ s.slice127);
    s.slice10 = (s.slice127 ^ s.slice10);
    // slice127 takes slice17 ^ (slice1 & ~slice25) and is folded into slice73. It is then reused:
    // slice1 ^ (slice25 | slice1) equals slice25 & ~slice1.
    s.slice127 = (s.slice1 & ~s.slice25);
    s.slice127 = (s.slice17 ^ s.slice127);
    s.slice73 = (s.slice127 ^ s.slice73);
    s.slice127 = (s.slice25 | s.slice1);
    s.slice127 = (s.slice1 ^ s.slice127);
    s.slice80 = (s.slice33 & ~s.slice127);
    s.slice80 = (s.slice69 ^ s.slice80);
    s.slice80 = (s.slice9 | s.slice80);
    // slice8 is updated. Each parked term (slice151, slice157, slice76, slice120, slice161,
    // slice164, slice110) is now ANDed with slice8, XORed with a partner and masked by slice62 to
    // form the terms for slice41, slice27, slice31 and slice84.
    s.slice137 = (s.slice1 | s.slice137);
    s.slice137 = (s.slice152 ^ s.slice137);
    s.slice8 = (s.slice137 ^ s.slice8);
    s.slice151 = (s.slice8 & s.slice151);
    s.slice151 = (s.slice116 ^ s.slice151);
    s.slice151 = (s.slice62 & s.slice151);
    s.slice157 = (s.slice8 & s.slice157);
    s.slice157 = (s.slice79 ^ s.slice157);
    s.slice157 = (s.slice157 | s.slice62);
    s.slice76 = (s.slice8 & s.slice76);
    s.slice76 = (s.slice139 ^ s.slice76);
    s.slice76 = (s.slice62 | s.slice76);
    s.slice120 = (s.slice8 & s.slice120);
    s.slice120 = (s.slice91 ^ s.slice120);
    s.slice120 = (s.slice120 & ~s.slice62);
    s.slice161 = (s.slice8 & s.slice161);
    s.slice161 = (s.slice113 ^ s.slice161);
    s.slice76 = (s.slice161 ^ s.slice76);
    s.slice41 = (s.slice76 ^ s.slice41);
    s.slice164 = (s.slice8 & ~s.slice164);
    s.slice164 = (s.slice142 ^ s.slice164);
    s.slice157 = (s.slice164 ^ s.slice157);
    s.slice27 = (s.slice157 ^ s.slice27);
    // slice5 ^ (slice5 & ~slice27) reduces to slice5 & slice27. slice142, slice76 and slice161
    // take the other combinations of the two words.
    s.slice157 = (s.slice5 & ~s.slice27);
    s.slice157 = (s.slice5 ^ s.slice157);
    s.slice142 = (s.slice27 | s.slice5);
    s.slice76 = (s.slice5 ^ s.slice27);
    s.slice161 = (s.slice5 & ~s.slice27);
    // slice164 has already gone into slice27's term, and its value is reused here in slice31's
    // term.
    s.slice151 = (s.slice164 ^ s.slice151);
    s.slice31 = (s.slice151 ^ s.slice31);
    s.slice110 = (s.slice8 & s.slice110);
    s.slice110 = (s.slice150 ^ s.slice110);
    s.slice120 = (s.slice110 ^ s.slice120);
    s.slice84 = (s.slice120 ^ s.slice84);
    s.slice120 = (s.slice5 | s.slice84);
    s.slice110 = (s.slice5 & ~s.slice84);
    // slice58 is updated. slice64, slice145, slice150, slice151, slice164, slice113 and slice91
    // hold its combinations with slice34 and slice42 for the slice26 group.
    s.slice64 = (s.slice64 & ~s.slice1);
    s.slice64 = (s.slice145 ^ s.slice64);
    s.slice58 = (s.slice64 ^ s.slice58);
    s.slice64 = (s.slice42 & s.slice58);
    s.slice145 = (s.slice34 ^ s.slice58);
    s.slice150 = (s.slice42 & s.slice145);
    s.slice151 = (s.slice34 & ~s.slice58);
    s.slice164 = (s.slice58 | s.slice151);
    s.slice113 = (s.slice34 | s.slice58);
    s.slice91 = (s.slice58 & ~s.slice34);
    // slice91 is slice58 & ~slice34, so slice58 & ~slice91 leaves slice139 equal to slice58 &
    // slice34.
    s.slice139 = (s.slice58 & ~s.slice91);
    s.slice79 = (s.slice50 & ~s.slice91);
    s.slice116 = (s.slice1 & ~s.slice25);
    s.slice137 = (s.slice116 & ~s.slice33);
    s.slice137 = (s.slice9 | s.slice137);
    s.slice137 = (s.slice85 ^ s.slice137);
    s.slice133 = (s.slice137 ^ s.slice133);
    s.slice40 = (s.slice133 ^ s.slice40);
    // slice40 finishes the parked slice24 terms: slice140 goes into slice15, slice95 into slice37
    // and slice93 into slice19, and slice89 absorbs slice1.
    s.slice140 = (s.slice40 & ~s.slice140);
    s.slice140 = (s.slice136 ^ s.slice140);
    s.slice15 = (s.slice140 ^ s.slice15);
    s.slice140 = (s.slice15 & ~s.slice23);
    s.slice136 = (s.slice31 | s.slice15);
    s.slice133 = (s.slice15 & s.slice23);
    s.slice89 = (s.slice40 & ~s.slice89);
    s.slice89 = (s.slice158 ^ s.slice89);
    s.slice89 = (s.slice89 ^ s.slice1);
    s.slice158 = (s.slice89 & s.slice115);
    s.slice95 = (s.slice40 & ~s.slice95);
    s.slice95 = (s.slice107 ^ s.slice95);
    s.slice37 = (s.slice95 ^ s.slice37);
    s.slice95 = (s.slice37 & ~s.slice5);
    s.slice107 = (s.slice5 | s.slice37);
    s.slice93 = (s.slice40 & s.slice93);
    s.slice93 = (s.slice159 ^ s.slice93);
    s.slice19 = (s.slice93 ^ s.slice19);
    s.slice93 = (s.slice19 & ~s.slice27);
    s.slice159 = (s.slice27 | s.slice19);
    // The slice26 term joins slice116, slice127, slice73, slice131 and slice9 from the slice1
    // group.
    s.slice116 = (s.slice33 & s.slice116);
    s.slice116 = (s.slice127 ^ s.slice116);
    s.slice116 = (s.slice9 | s.slice116);
    s.slice116 = (s.slice73 ^ s.slice116);
    s.slice131 = (s.slice116 ^ s.slice131);
    s.slice26 = (s.slice131 ^ s.slice26);
    // The fresh slice26 is combined with the slice58 products, slice42, slice50, slice4, slice135,
    // slice2, slice105 and slice10 to form the terms for slice7, slice21, slice57 and slice47, the
    // slice134 value and slice39.
    s.slice131 = (s.slice26 & ~s.slice113);
    s.slice131 = (s.slice42 & s.slice131);
    s.slice73 = (s.slice26 & ~s.slice58);
    s.slice73 = (s.slice42 | s.slice73);
    s.slice113 = (s.slice113 ^ s.slice26);
    s.slice131 = (s.slice113 ^ s.slice131);
    s.slice127 = (s.slice26 & s.slice34);
    s.slice127 = (s.slice58 ^ s.slice127);
    s.slice127 = (s.slice42 & s.slice127);
    s.slice137 = (s.slice26 & ~s.slice91);
    s.slice137 = (s.slice151 ^ s.slice137);
    s.slice85 = (s.slice42 & s.slice137);
    s.slice85 = (s.slice139 ^ s.slice85);
    s.slice152 = (s.slice26 & s.slice164);
    s.slice152 = (s.slice34 ^ s.slice152);
    s.slice64 = (s.slice152 ^ s.slice64);
    s.slice64 = (s.slice50 & s.slice64);
    // slice152 starts as slice135 | slice26. slice69 takes slice2 | that, and slice152 ends as
    // slice26 XOR (slice2 | slice135 | slice26).
    s.slice152 = (s.slice135 | s.slice26);
    s.slice69 = (s.slice2 | s.slice152);
    s.slice152 = (s.slice2 | s.slice152);
    s.slice152 = (s.slice26 ^ s.slice152);
    s.slice128 = (s.slice26 & ~s.slice34);
    s.slice128 = (s.slice145 ^ s.slice128);
    s.slice114 = (s.slice42 & s.slice128);
    s.slice128 = (s.slice128 & ~s.slice42);
    s.slice72 = (s.slice26 & ~s.slice139);
    s.slice72 = (s.slice58 ^ s.slice72);
    s.slice94 = (s.slice26 & s.slice135);
    s.slice123 = (s.slice94 & ~s.slice34);
    s.slice123 = (s.slice118 ^ s.slice123);
    s.slice123 = (s.slice123 & ~s.slice105);
    s.slice125 = (s.slice94 & ~s.slice2);
    s.slice134 = (s.slice94 ^ s.slice2);
    s.slice134 = (s.slice134 | s.slice34);
    s.slice134 = (s.slice94 ^ s.slice134);
    s.slice134 = (s.slice105 | s.slice134);
    s.slice97 = (s.slice26 & ~s.slice91);
    s.slice97 = (s.slice91 ^ s.slice97);
    s.slice97 = (s.slice97 & ~s.slice42);
    s.slice97 = (s.slice137 ^ s.slice97);
    s.slice79 = (s.slice97 ^ s.slice79);
    s.slice97 = (s.slice135 ^ s.slice26);
    s.slice69 = (s.slice97 ^ s.slice69);
    s.slice137 = (s.slice34 & s.slice69);
    s.slice137 = (s.slice105 | s.slice137);
    s.slice69 = (s.slice34 & ~s.slice69);
    s.slice86 = (s.slice2 | s.slice97);
    s.slice48 = (s.slice86 | s.slice34);
    s.slice48 = (s.slice152 ^ s.slice48);
    s.slice134 = (s.slice48 ^ s.slice134);
    // slice10 is the outer mask of the slice134 term, which is held until the slice26 group
    // finishes it.
    s.slice134 = (s.slice10 & s.slice134);
    s.slice86 = (s.slice86 & ~s.slice34);
    s.slice48 = (s.slice26 & ~s.slice135);
    s.slice96 = (s.slice48 ^ s.slice96);
    s.slice96 = (s.slice96 & ~s.slice105);
    s.slice152 = (s.slice48 ^ s.slice2);
    // slice48 is slice26 & ~slice135, so slice26 & ~slice48 gives slice26 & slice135 before it is
    // ORed with slice2.
    s.slice48 = (s.slice26 & ~s.slice48);
    s.slice48 = (s.slice2 | s.slice48);
    s.slice48 = (s.slice94 ^ s.slice48);
    s.slice48 = (s.slice34 & ~s.slice48);
    s.slice48 = (s.slice97 ^ s.slice48);
    s.slice13 = (s.slice26 & s.slice91);
    s.slice13 = (s.slice91 ^ s.slice13);
    s.slice13 = (s.slice42 & ~s.slice13);
    s.slice13 = (s.slice113 ^ s.slice13);
    s.slice64 = (s.slice13 ^ s.slice64);
    s.slice13 = (s.slice26 & ~s.slice34);
    s.slice13 = (s.slice58 ^ s.slice13);
    s.slice128 = (s.slice13 ^ s.slice128);
    s.slice128 = (s.slice50 & ~s.slice128);
    s.slice113 = (s.slice42 & ~s.slice13);
    s.slice113 = (s.slice72 ^ s.slice113);
    s.slice113 = (s.slice50 & s.slice113);
    s.slice72 = (s.slice26 & ~s.slice145);
    s.slice72 = (s.slice145 ^ s.slice72);
    s.slice150 = (s.slice72 ^ s.slice150);
    s.slice150 = (s.slice50 & ~s.slice150);
    s.slice150 = (s.slice85 ^ s.slice150);
    s.slice150 = (s.slice4 | s.slice150);
    s.slice72 = (s.slice42 & ~s.slice72);
    s.slice85 = (s.slice26 & ~s.slice151);
    s.slice85 = (s.slice145 ^ s.slice85);
    s.slice85 = (s.slice42 | s.slice85);
    s.slice85 = (s.slice13 ^ s.slice85);
    s.slice113 = (s.slice85 ^ s.slice113);
    s.slice150 = (s.slice113 ^ s.slice150);
    s.slice7 = (s.slice150 ^ s.slice7);
    s.slice136 = (s.slice7 & s.slice136);
    s.slice150 = (s.slice26 & ~s.slice34);
    s.slice150 = (s.slice139 ^ s.slice150);
    s.slice139 = (s.slice42 & ~s.slice150);
    s.slice139 = (s.slice150 ^ s.slice139);
    s.slice150 = (s.slice26 & s.slice58);
    s.slice150 = (s.slice145 ^ s.slice150);
    s.slice145 = (s.slice42 & s.slice150);
    s.slice145 = (s.slice34 ^ s.slice145);
    s.slice145 = (s.slice50 & s.slice145);
    s.slice145 = (s.slice127 ^ s.slice145);
    s.slice145 = (s.slice4 | s.slice145);
    s.slice73 = (s.slice150 ^ s.slice73);
    s.slice128 = (s.slice73 ^ s.slice128);
    s.slice145 = (s.slice128 ^ s.slice145);
    s.slice21 = (s.slice145 ^ s.slice21);
    // slice145 is slice37 & ~slice21, so slice37 & ~slice145 gives slice128 equal to slice37 &
    // slice21. The following steps mix the new slice21 with slice37, slice5 and slice84.
    s.slice145 = (s.slice37 & ~s.slice21);
    s.slice128 = (s.slice37 & ~s.slice145);
    s.slice107 = (s.slice145 ^ s.slice107);
    s.slice107 = (s.slice107 & ~s.slice84);
    s.slice107 = (s.slice21 ^ s.slice107);
    s.slice73 = (s.slice5 | s.slice145);
    s.slice73 = (s.slice37 ^ s.slice73);
    s.slice73 = (s.slice84 | s.slice73);
    s.slice150 = (s.slice5 | s.slice145);
    s.slice127 = (s.slice145 & ~s.slice5);
    s.slice113 = (s.slice21 & ~s.slice37);
    s.slice85 = (s.slice5 | s.slice113);
    s.slice13 = (s.slice5 | s.slice113);
    s.slice13 = (s.slice128 ^ s.slice13);
    s.slice128 = (s.slice37 | s.slice113);
    s.slice85 = (s.slice128 ^ s.slice85);
    s.slice85 = (s.slice84 | s.slice85);
    s.slice128 = (s.slice128 & ~s.slice5);
    s.slice128 = (s.slice21 ^ s.slice128);
    s.slice85 = (s.slice128 ^ s.slice85);
    s.slice113 = (s.slice113 & ~s.slice5);
    s.slice113 = (s.slice145 ^ s.slice113);
    s.slice110 = (s.slice113 ^ s.slice110);
    s.slice113 = (s.slice37 | s.slice21);
    s.slice95 = (s.slice113 ^ s.slice95);
    s.slice113 = (s.slice84 & ~s.slice95);
    s.slice113 = (s.slice21 ^ s.slice113);
    s.slice73 = (s.slice95 ^ s.slice73);
    s.slice95 = (s.slice21 ^ s.slice5);
    s.slice145 = (s.slice95 | s.slice84);
    s.slice145 = (s.slice127 ^ s.slice145);
    s.slice95 = (s.slice95 | s.slice84);
    s.slice95 = (s.slice13 ^ s.slice95);
    s.slice13 = (s.slice21 ^ s.slice37);
    s.slice150 = (s.slice13 ^ s.slice150);
    s.slice120 = (s.slice150 ^ s.slice120);
    s.slice150 = (s.slice26 & s.slice164);
    s.slice72 = (s.slice150 ^ s.slice72);
    s.slice72 = (s.slice50 & s.slice72);
    s.slice72 = (s.slice131 ^ s.slice72);
    s.slice72 = (s.slice72 & ~s.slice4);
    s.slice72 = (s.slice79 ^ s.slice72);
    s.slice57 = (s.slice72 ^ s.slice57);
    // Products of the new slice57 with slice41 and slice3 are stored in several words at once.
    // slice72 and slice79 both hold slice57 & ~slice41, and slice131, slice150 and slice128 all
    // hold slice57 & slice41.
    s.slice72 = (s.slice57 & ~s.slice41);
    s.slice79 = (s.slice57 & ~s.slice41);
    s.slice131 = (s.slice57 & s.slice41);
    s.slice150 = (s.slice57 & s.slice41);
    s.slice13 = (s.slice57 & s.slice3);
    s.slice127 = (s.slice41 ^ s.slice57);
    s.slice127 = (s.slice3 & s.slice127);
    s.slice128 = (s.slice57 & s.slice41);
    s.slice164 = (s.slice26 & s.slice164);
    s.slice164 = (s.slice151 ^ s.slice164);
    s.slice114 = (s.slice164 ^ s.slice114);
    s.slice114 = (s.slice50 & ~s.slice114);
    s.slice114 = (s.slice139 ^ s.slice114);
    s.slice114 = (s.slice114 & ~s.slice4);
    s.slice114 = (s.slice64 ^ s.slice114);
    s.slice47 = (s.slice114 ^ s.slice47);
    // slice114 is slice135 & ~slice26, so slice114 | slice26 gives slice64 equal to slice135 |
    // slice26.
    s.slice114 = (s.slice135 & ~s.slice26);
    s.slice64 = (s.slice114 | s.slice26);
    s.slice139 = (s.slice64 & ~s.slice2);
    s.slice139 = (s.slice135 ^ s.slice139);
    s.slice86 = (s.slice139 ^ s.slice86);
    s.slice137 = (s.slice86 ^ s.slice137);
    s.slice134 = (s.slice137 ^ s.slice134);
    // The term carrying slice25 stays in slice134 and is paired with the slice115 from the slice60
    // group as an OR and as two AND-NOTs.
    s.slice134 = (s.slice134 ^ s.slice25);
    s.slice137 = (s.slice115 | s.slice134);
    s.slice86 = (s.slice134 & ~s.slice115);
    s.slice164 = (s.slice115 | s.slice134);
    s.slice151 = (s.slice134 & ~s.slice115);
    s.slice69 = (s.slice139 ^ s.slice69);
    s.slice64 = (s.slice64 & ~s.slice2);
    s.slice64 = (s.slice64 & ~s.slice34);
    s.slice64 = (s.slice125 ^ s.slice64);
    s.slice64 = (s.slice10 & ~s.slice64);
    s.slice141 = (s.slice114 ^ s.slice141);
    s.slice141 = (s.slice141 | s.slice34);
    s.slice141 = (s.slice2 ^ s.slice141);
    s.slice141 = (s.slice105 | s.slice141);
    s.slice125 = (s.slice2 | s.slice114);
    s.slice125 = (s.slice135 ^ s.slice125);
    s.slice91 = (s.slice34 & s.slice125);
    s.slice91 = (s.slice152 ^ s.slice91);
    s.slice91 = (s.slice91 & ~s.slice105);
    s.slice91 = (s.slice48 ^ s.slice91);
    s.slice125 = (s.slice125 & ~s.slice34);
    s.slice125 = (s.slice97 ^ s.slice125);
    s.slice141 = (s.slice125 ^ s.slice141);
    // slice114 ^ (slice114 & ~slice2) reduces slice125 to slice114 & slice2.
    s.slice125 = (s.slice114 & ~s.slice2);
    s.slice125 = (s.slice114 ^ s.slice125);
    s.slice125 = (s.slice34 & s.slice125);
    s.slice125 = (s.slice118 ^ s.slice125);
    s.slice123 = (s.slice125 ^ s.slice123);
    s.slice123 = (s.slice10 & ~s.slice123);
    s.slice123 = (s.slice91 ^ s.slice123);
    // slice39 gets the last update of the round. The steps that follow leave products of it with
    // slice31, and slice97 ^ (slice2 | slice114), in the state when the method returns.
    s.slice39 = (s.slice123 ^ s.slice39);
    s.slice123 = (s.slice39 & ~s.slice31);
    s.slice91 = (s.slice31 ^ s.slice39);
    s.slice125 = (s.slice39 & ~s.slice31);
    s.slice118 = (s.slice39 & s.slice31);
    s.slice48 = (s.slice39 & s.slice31);
    s.slice67 = (s.slice2 | s.slice114);
    s.slice67 = (s.slice97 ^ s.slice67);
  }
}
