/*
 * Applies a fixed, straight-line boolean circuit to the numbered words of a CipherState supplied
 * at construction. The constructor only stores the state reference, and permute then reads and
 * overwrites that object's fields in place using AND, OR, XOR and AND-NOT, so each bit position of
 * the words is computed independently, as its own lane. Some words act as scratch registers that
 * are overwritten many times, while others are updated by XOR-folding a finished term into them
 * and then feed later stages. The order of assignment is therefore the algorithm itself: moving a
 * statement past another that reads or writes the same word changes the result. There are no
 * loops, branches or early exits, so every call runs the same sequence of statements.
 */
package unnamed;

/**
 * Package-private and final, so only classes in package unnamed can create it, and no subclass can
 * change how permute works.
 */
final class KeccakPermutation implements Permutation{

    /**
     * The only field, and the only thing permute touches; it is set once in the constructor and
     * never reassigned.
     */
    private CipherState state;

    /**
     * Stores the given reference, not a copy, so every call to permute mutates the caller's
     * CipherState directly and the caller sees the new word values. A null argument is accepted
     * here and would surface as a NullPointerException on the first field access inside permute.
     */
    KeccakPermutation(CipherState cipherState){
        state = cipherState;
    }

    /**
     * Returns nothing and reports no error; the output is only the new contents of the state
     * words, which can then serve as the input to the next call.
     */
    @Override
    // Bitsliced boolean circuit over the shared state words; neither array argument is read or written.
    public final void permute(final byte [] functIn, final byte []functOut) {
        // word160 briefly holds word120 XOR word160 XOR word25; that value is read only by the
        // word148 update that follows, before word160 is reassigned below from word150 and word39.
        state.word160 = state.word120 ^ state.word160; state.word160 ^= state.word25;
        state.word148 = state.word160 ^ state.word148;
        // Must come before the reassignment of word150 on the next line, because it reads the
        // entry value of word150; the resulting word121 is reused later in both the word73 chain
        // and the word126 chain.
        state.word121 = state.word25 & state.word121; state.word121 = state.word150 ^ state.word121;
        state.word150 = state.word1 ^ state.word55; state.word160 = state.word150 ^ state.word39;
        // word150 already holds word1 XOR word55 here. (word39 OR word150) XOR word150 reduces to
        // word39 AND NOT word150; for example, word39=1100 and word150=1010 give 1110 XOR 1010 =
        // 0100.
        state.word120 = state.word39 | state.word150; state.word120 = state.word150 ^ state.word120;
        // Once that difference has been folded into word73, word120 is rebuilt as the plain OR, so
        // one register carries two different subexpressions in turn.
        state.word73 = state.word120 ^ state.word73; state.word120 = state.word39 | state.word150;
        state.word120 &= ~state.word63; state.word120 = state.word155 ^ state.word120;
        // word145 takes the masked OR term; word120 then starts a new chain, word1 AND NOT word39,
        // which passes through word55, word63, word138 and word47 before being XORed with the
        // word73 updated above.
        state.word145 = state.word120 ^ state.word145; state.word120 = state.word1 & ~state.word39;
        state.word120 = state.word55 ^ state.word120; state.word120 = state.word63 | state.word120;
        state.word120 = state.word138 ^ state.word120; state.word120 = state.word47 | state.word120;
        // word73 is recycled as scratch only after the word120 chain has read it, so moving this
        // assignment earlier would change word120.
        state.word120 = state.word73 ^ state.word120; state.word73 = state.word1 ^ state.word17;
        // word73 ends up as word121 XOR (word63 AND NOT (word147 XOR (word25 AND (word1 XOR
        // word17)))); it is XORed into word99, and word99 in turn into word26, so word26 depends
        // on this whole chain.
        state.word73 &= state.word25; state.word73 = state.word147 ^ state.word73;
        state.word73 = state.word63 & ~state.word73; state.word73 = state.word121 ^ state.word73;
        state.word99 = state.word73 ^ state.word99; state.word26 = state.word99 ^ state.word26;
        // After word26 is updated, word99 and word73 are recycled as word26 AND NOT word42 and
        // word42 OR word26; both are read again only when word4 is combined with word26 and word42
        // further down.
        state.word99 = state.word26 & ~state.word42; state.word73 = state.word42 | state.word26; state.word147 = state.word55 & state.word1;
        state.word138 = state.word147 & state.word63; state.word138 = state.word141 ^ state.word138; state.word138 &= ~state.word47;
        // word135 is folded into word70 and then reused at once; word70 is ORed with word47 and is
        // completed only after word147 is rebuilt from word55 and word1.
        state.word135 = state.word147 ^ state.word135; state.word70 = state.word135 ^ state.word70;
        state.word70 = state.word47 | state.word70; state.word135 = state.word147 & ~state.word39; state.word135 = state.word150 ^ state.word135;
        state.word135 = state.word63 | state.word135; state.word135 = state.word160 ^ state.word135; state.word85 = state.word135 ^ state.word85;
        // word72 is read here before the next line reassigns it, so its entry value is what
        // reaches word58 together with the word31-gated word85 term.
        state.word85 = state.word85 | state.word31; state.word85 = state.word72 ^ state.word85; state.word58 = state.word85 ^ state.word58;
        // Both products use the word58 just updated; word85 is recycled as word42 AND NOT word58
        // because its previous value now lives inside word58.
        state.word85 = state.word42 & ~state.word58; state.word72 = state.word26 & ~ state.word58;
        state.word135 = state.word39 | state.word147; state.word135 = state.word91 ^ state.word135;
        // word147 XOR (word147 AND NOT word39) equals word147 AND word39; with word147=1010 and
        // word39=0110 the difference is 1000 and the XOR leaves 0010.
        state.word91 = state.word147 & ~state.word39; state.word91 = state.word147 ^ state.word91;
        // word150 is rebuilt from word91, word63 and word89, combined with the earlier word138
        // term, ORed with word31, XORed with word120 and folded into word60, which drives the
        // block that follows.
        state.word150= state.word91 & ~state.word63; state.word150 = state.word89 ^ state.word150;
        state.word138= state.word150 ^ state.word138; state.word138 = state.word138 | state.word31;
        state.word138 = state.word120 ^ state.word138; state.word60 = state.word138 ^ state.word60;
        // Most terms from here to the word157 update are products of word6, word38 and word60,
        // masked by word14; word111 absorbs word60 here before being reused as scratch.
        state.word138 = state.word6 & state.word60; state.word120 = state.word6 & ~state.word60;
        state.word120 &= state.word14; state.word120 = state.word60 ^ state.word120; state.word111 = state.word60 ^ state.word111;
        // word89 and word150 briefly hold the same value, word6 AND word60 AND NOT word38; word89
        // keeps it, while word150 is XORed with word60 and folded into word161.
        state.word150 = state.word60 & ~state.word38; state.word89 = state.word6 & state.word150;
        state.word150 &= state.word6; state.word150 = state.word60 ^ state.word150; state.word161 = state.word150 ^ state.word161;
        state.word150 &= ~state.word14; state.word150 = state.word60 ^ state.word150; state.word141 = state.word38 & ~state.word60;
        // With word141 = word38 AND NOT word60, word141 XOR (word6 AND word141) keeps only the
        // bits where word6 is 0, so word155 becomes word38 AND NOT word60 AND NOT word6 before the
        // word14 mask.
        state.word155 = state.word6 & state.word141; state.word155 = state.word141 ^ state.word155; state.word155 &= ~state.word14;
        // Reads the word111 that already holds word60 folded in, which must happen before the next
        // line reassigns word111 to word38 OR word60.
        state.word141 = state.word6 & state.word141; state.word141 = state.word14 & ~state.word141; state.word141 = state.word111 ^ state.word141;
        state.word111 = state.word38 | state.word60; state.word106 = state.word6 & ~state.word111; state.word138 = state.word111 ^ state.word138;
        // word111 AND NOT word60, with word111 = word38 OR word60, equals word38 AND NOT word60;
        // for example, word38=1100 and word60=1010 give 1110 AND 0101 = 0100.
        state.word138 = state.word14 & ~state.word138; state.word132 = state.word111 & ~state.word60;
        state.word132 = state.word6 & ~state.word132; state.word132 = state.word111 ^ state.word132; state.word111 = state.word38 & state.word60;
        // word111 has just become word38 AND word60, so word108 = word60 AND NOT word111 reduces
        // to word60 AND NOT word38.
        state.word97 = state.word111 ^ state.word6; state.word97 = state.word14 | state.word97; state.word108 = state.word60 & ~state.word111;
        state.word110 = state.word6 & ~state.word108; state.word66 = state.word110 & state.word14; state.word110 = state.word14 | state.word110; 
        state.word110 = state.word159 ^ state.word110; state.word108 = state.word6 & ~state.word108; state.word108 = state.word111 ^ state.word108;
        state.word97 = state.word108 ^ state.word97; state.word92 = state.word111 ^ state.word92; state.word92 = state.word14 & state.word92;
        // word159 has been consumed by the XORs into word110 and word92 just above, so it can now
        // be reassigned to word38 XOR word60; word6 is folded in on the next line.
        state.word92 = state.word159 ^ state.word92; state.word159 = state.word38 ^ state.word60; state.word136 = state.word6 & ~state.word159;
        state.word136 = state.word111 ^ state.word136; state.word138 = state.word136 ^ state.word138; state.word159 = state.word159 ^ state.word6;
        // The word157 chain takes word91 XOR word157, ORs in word47, XORs in word109, masks it by
        // NOT word31, XORs in word145 and folds the result into word10.
        state.word66 = state.word159 ^ state.word66; state.word157 = state.word91 ^ state.word157; state.word157 = state.word47 | state.word157;
        state.word157 = state.word109 ^ state.word157; state.word157 &= ~state.word31; state.word157 = state.word145 ^ state.word157;
        // word147 still holds word55 AND word1, so word55 AND NOT word147 reduces to word55 AND
        // NOT word1; word55=1100 and word1=1010 yield 0100.
        state.word10 = state.word157 ^ state.word10; state.word147 = state.word55 & ~state.word147; state.word147 = state.word39 | state.word147;
        state.word147 = state.word154 ^ state.word147; state.word154 = state.word63 & ~state.word147; state.word154 = state.word160 ^ state.word154;
        // word64 absorbs the word154 term, and word147 is then masked and combined with word135 to
        // finish word70, which is folded into word8.
        state.word64 = state.word154 ^ state.word64; state.word147 &= ~state.word63; state.word147 = state.word135 ^ state.word147;
        state.word70 = state.word147 ^ state.word70; state.word70 &= ~state.word31; state.word70 = state.word64 ^ state.word70;
        // Several registers are now set from word8 and word32: word64, word154 and word157 become
        // word8 AND word32, word70 and word145 become word8 AND NOT word32, and word147 and
        // word135 become word64 AND NOT word24. They start equal and are changed differently
        // further on.
        state.word8 = state.word70 ^ state.word8; state.word70 = state.word8 & ~state.word32; state.word64 = state.word8 & state.word32;
        state.word147 = state.word64 & ~state.word24; state.word135 = state.word64 & ~state.word24; state.word154 = state.word8 & state.word32;
        // word32 XOR (word8 AND NOT word32) equals word8 OR word32, because the two parts never
        // have a set bit in common.
        state.word160 = state.word8 & ~state.word32; state.word160 = state.word32 ^ state.word160; state.word157 = state.word8 & state.word32;
        // word109 = word9 AND NOT word1 is used twice, once here in the word126 chain and again
        // for word67, before it is reassigned from word17 and word1.
        state.word145 = state.word8 & ~state.word32; state.word109 = state.word9 & ~state.word1; state.word126 = state.word109 ^ state.word126;
        state.word126 &= ~state.word63; state.word126 = state.word121 ^ state.word126; state.word151 = state.word126 ^ state.word151;
        // word30 is updated here, and the following statements combine it with the word60-block
        // terms word89, word132 and word155 before it becomes an input to the word0 and word54
        // products.
        state.word30 = state.word151 ^ state.word30; state.word89 = state.word30 | state.word89; state.word89 = state.word120 ^ state.word89;
        state.word132 = state.word30 | state.word132; state.word132 = state.word108 ^ state.word132; state.word155 = state.word30 | state.word155;
        state.word155 = state.word97 ^ state.word155; state.word143 = state.word30 ^ state.word143; state.word97 = state.word0 | state.word30;
        // word97 is word0 OR word30, so word108 = word97 AND NOT word30 reduces to word0 AND NOT
        // word30; word120 then takes word0 XOR (word54 AND NOT word108).
        state.word108 = state.word97 & ~state.word30; state.word120 = state.word54 & ~state.word108; state.word120 = state.word0 ^ state.word120;
        state.word151 = state.word54 & ~state.word97; state.word151 = state.word97 ^ state.word151; state.word126 = state.word54 & ~state.word97;
        // word121 is recycled as word0 AND word30, and word91, word159 and word136 each start as
        // word54 AND word121 before going their separate ways.
        state.word121 = state.word0 & state.word30; state.word91 = state.word54 & state.word121; state.word91 = state.word0 ^ state.word91;
        state.word159 = state.word54 & state.word121; state.word136 = state.word54 & state.word121; state.word136 = state.word30 ^ state.word136;
        // While word81 holds word0 AND NOT word30, word119, word87, word96 and word163 each start
        // as word54 AND word81; word81 itself is reduced to the same product last, since an
        // earlier overwrite would change the others.
        state.word81 = state.word0 & ~state.word30; state.word126 = state.word81 ^ state.word126; state.word119 = state.word54 & state.word81;
        state.word77 = state.word81 ^ state.word54; state.word87 = state.word54 & state.word81; state.word87 = state.word30 ^ state.word87;
        state.word96 = state.word54 & state.word81; state.word163 = state.word54 & state.word81; state.word163 = state.word121 ^ state.word163;
        state.word81 = state.word54 & state.word81; state.word111&= ~state.word30; state.word111 = state.word106 ^ state.word111;
        // word164 is word30 AND NOT word0, the mirror of word81; it is XORed into word119 and then
        // masked by word54.
        state.word106 = state.word54 & state.word30; state.word106 = state.word121 ^ state.word106; state.word164 = state.word30 & ~state.word0;
        state.word119 = state.word164 ^ state.word119; state.word164 = state.word54 & state.word164; state.word138 = state.word30 | state.word138;
        state.word138 = state.word141 ^ state.word138; state.word141 = state.word54 & state.word30; state.word141 = state.word0 ^ state.word141;
        // word161 and word110 from the word60 block are masked by NOT word30 and XORed with word92
        // and word66, which are read here before the next line reassigns them.
        state.word161&= ~state.word30; state.word161 = state.word92 ^ state.word161; state.word110&= ~state.word30; state.word110 = state.word66 ^ state.word110;
        // word66 is word0 XOR word30 just long enough to feed word92, word164 and word96; it then
        // becomes word0 XOR (word54 AND NOT that XOR).
        state.word66 = state.word0 ^ state.word30; state.word92 = state.word54 & ~state.word66; state.word164 = state.word66 ^ state.word164;
        state.word96 = state.word66 ^ state.word96; state.word66 = state.word54 & ~state.word66; state.word66 = state.word0 ^ state.word66; 
        state.word150&= ~state.word30; state.word150 = state.word83 ^ state.word150; state.word67 = state.word109 ^ state.word67;
        state.word122 = state.word67 ^ state.word122; state.word95 = state.word122 ^ state.word95; state.word95 = state.word33 & ~state.word95;
        // word95 and word13 both become word24 AND NOT word40, and word122 and word67 both become
        // word40 OR word24; they diverge when they are combined with different terms once word2 is
        // updated.
        state.word95 = state.word13 ^ state.word95; state.word40 = state.word95 ^ state.word40; state.word95 = state.word24 & ~state.word40;
        state.word13 = state.word24 & ~state.word40; state.word122 = state.word40 | state.word24; state.word67 = state.word40 | state.word24;
        // (word17 OR word1) XOR word1 reduces to word17 AND NOT word1; for example, word17=0110
        // and word1=0011 give 0111 XOR 0011 = 0100.
        state.word109 = state.word17 | state.word1; state.word109 = state.word1 ^ state.word109; state.word109 &= state.word25;
        state.word109 = state.word156 ^ state.word109; state.word90 = state.word109 ^ state.word90; state.word90 = state.word33 & ~state.word90;
        // Reads word2 as it stands on entry; word2 gets its new value only once word74 is
        // finished, well below.
        state.word90 = state.word148 ^ state.word90; state.word12 = state.word90 ^ state.word12; state.word104&= ~state.word2;
        state.word104 = state.word139 ^ state.word104; state.word80 = state.word104 ^ state.word80; state.word80 = state.word56 | state.word80;
        // With word37 updated, each pair of the form x = word37 AND x (or AND NOT x) followed by x
        // = y XOR x picks bitwise: where word37 is 0 the result is y, and where it is 1 it is y
        // XOR x (or y XOR NOT x). Some results are then ORed with word61 or word130 or masked by
        // NOT word61.
        state.word80 = state.word124 ^ state.word80; state.word37 = state.word80 ^ state.word37; state.word68 = state.word37 & state.word68;
        // word75 is read here with its entry value and again below, where it is replaced by its
        // own word37-selected form.
        state.word68 = state.word18 ^ state.word68; state.word68 = state.word68 | state.word61; state.word18 = state.word37 & state.word75;
        state.word18 = state.word65 ^ state.word18; state.word18 = state.word130 | state.word18; state.word140 = state.word37 & state.word140;
        state.word140 = state.word94 ^ state.word140; state.word78 = state.word37 & ~state.word78; state.word78 = state.word128 ^ state.word78;
        state.word74 = state.word37 & state.word74; state.word74 = state.word76 ^ state.word74; state.word74 = state.word74 | state.word61;
        state.word76 = state.word37 & ~state.word118; state.word76 = state.word79 ^ state.word76; state.word18 = state.word76 ^ state.word18;
        state.word75 = state.word37 & state.word75; state.word75 = state.word144 ^ state.word75; state.word75 = state.word130 | state.word75;
        state.word125 = state.word37 & state.word125; state.word125 = state.word71 ^ state.word125; state.word125&= ~state.word61;
        state.word84 = state.word37 & ~state.word84; state.word84 = state.word69 ^ state.word84; state.word68 = state.word84 ^ state.word68;
        // word16 is updated, and the following statements combine it with word8, word24, word32
        // and word0; word68 first holds word32 AND word16.
        state.word16 = state.word68 ^ state.word16; state.word68 = state.word32 & state.word16; state.word157 = state.word68 ^ state.word157;
        // word32 AND NOT (word32 AND word16) equals word32 AND NOT word16; word84 then becomes
        // word68 XOR (word8 AND NOT that difference).
        state.word157 = state.word24 | state.word157; state.word84 = state.word32 & ~state.word68; state.word84 = state.word8 & ~state.word84;
        state.word84 = state.word68 ^ state.word84; state.word69 = state.word8 & state.word68; state.word71 = state.word8 & state.word16;
        state.word144 = state.word71 & ~state.word24; state.word144 = state.word160 ^ state.word144; state.word71 = state.word24 | state.word71;
        state.word76 = state.word32 & ~state.word16; state.word76 = state.word76 ^ state.word8; state.word135 = state.word76 ^ state.word135;
        // word79 = word16 AND NOT word32 is kept until it has fed word128, word154 and word144,
        // and is then ORed with word24.
        state.word135&= ~state.word0; state.word79 = state.word16 & ~state.word32; state.word128 = state.word8 & state.word79;
        state.word128 = state.word68 ^ state.word128; state.word128 = state.word24 | state.word128; state.word128 = state.word84 ^ state.word128;
        // word154 still holds word8 AND word32, so it becomes (word16 AND NOT word32) XOR (word8
        // AND word32) before being masked by NOT word24 into word84.
        state.word154 = state.word79 ^ state.word154; state.word84 = state.word154 & ~state.word24; state.word84 = state.word70 ^ state.word84;
        state.word84&= ~state.word0; state.word84 = state.word144 ^ state.word84; state.word154 = state.word24 & ~state.word154;
        state.word154 = state.word70 ^ state.word154; state.word154 = state.word0 | state.word154; state.word144 = state.word79 & ~state.word0;
        // word68 is now word16 OR word32, so word94 = word68 AND NOT word32 equals word16 AND NOT
        // word32, the same value word79 held before it was ORed with word24.
        state.word79 = state.word79 | state.word24; state.word68 = state.word16 | state.word32; state.word94 = state.word68 ^ state.word8;
        state.word157= state.word94 ^ state.word157; state.word94 = state.word68 & ~state.word32; state.word145 = state.word94 ^ state.word145;
        state.word65 = state.word145 | state.word24; state.word65 = state.word64 ^ state.word65; state.word65&= ~state.word0;
        state.word145 = state.word145 | state.word24; state.word145 = state.word76 ^ state.word145; state.word154 = state.word145 ^ state.word154;
        state.word145 = state.word8 & ~state.word68; state.word145 = state.word68 ^ state.word145; state.word145 = state.word24 & ~state.word145;
        // word145 is recycled as word16 XOR word32 after its previous value has been folded into
        // word144; it then feeds word160, word71, word147 and word69.
        state.word145 = state.word160 ^ state.word145; state.word144 = state.word145 ^ state.word144; state.word145 = state.word16 ^ state.word32;
        state.word160 = state.word8 & state.word145; state.word160 = state.word94 ^ state.word160; state.word79 = state.word160 ^ state.word79;
        state.word79&= ~state.word0; state.word79 = state.word128 ^ state.word79; state.word71 = state.word145 ^ state.word71;
        state.word135 = state.word71 ^ state.word135; state.word147 = state.word145 ^ state.word147; state.word147 = state.word0 | state.word147;
        state.word147 = state.word157 ^ state.word147; state.word69 = state.word145 ^ state.word69; state.word69 = state.word24 & state.word69;
        // word65 collects the word69 term and is masked by NOT word62 only after word62 is updated
        // below; word115 begins another word37-selected term.
        state.word69 = state.word70 ^ state.word69; state.word65 = state.word69 ^ state.word65; state.word115 = state.word37 & state.word115;
        state.word115 = state.word131 ^ state.word115; state.word75 = state.word115 ^ state.word75; state.word118 = state.word37 & ~state.word118;
        state.word118 = state.word133 ^ state.word118; state.word118 = state.word118 | state.word130; state.word107 = state.word37 & ~state.word107;
        state.word107 = state.word114 ^ state.word107; state.word107&= ~state.word61; state.word107 = state.word78 ^ state.word107;
        // word22 then selects among the word60-block terms: word111, word89, word132 and word161
        // are each masked by word22 or NOT word22, XORed with a partner term and folded into
        // word29, word33, word51 and word55 respectively.
        state.word22 = state.word107 ^ state.word22; state.word111 = state.word22 & ~state.word111; state.word111 = state.word110 ^ state.word111;
        state.word29 = state.word111 ^ state.word29; state.word89 = state.word89 & state.word22; state.word89 = state.word150 ^ state.word89;
        state.word33 = state.word89 ^ state.word33; state.word132 = state.word22 & ~state.word132; state.word132 = state.word138 ^ state.word132;
        state.word51 = state.word132 ^ state.word51; state.word161 = state.word22 & ~state.word161; state.word161 = state.word155 ^ state.word161;
        state.word55 = state.word161 ^ state.word55; state.word117 = state.word37 & ~state.word117; state.word117 = state.word142 ^ state.word117;
        // word117 = word75 XOR (word59 AND word118) is folded into word62, which becomes the
        // selector for the next block.
        state.word118 = state.word117 ^ state.word118; state.word117 = state.word59 & state.word118; state.word117 = state.word75 ^ state.word117;
        // Terms from the word0, word30 and word54 block are now masked by NOT word62 or ORed with
        // word62, then by word38, and some are ORed with word46, before landing in word11, word9
        // and word61.
        state.word62 = state.word117 ^ state.word62; state.word117 = state.word163 & ~state.word62; state.word117 = state.word66 ^ state.word117;
        state.word117 = state.word38 & ~state.word117; state.word66 = state.word120 & ~state.word62; state.word66 = state.word136 ^ state.word66;
        state.word97&= ~state.word62; state.word97 = state.word91 ^ state.word97; state.word97 = state.word38 & ~state.word97;
        state.word87&= ~state.word62; state.word87 = state.word120 ^ state.word87; state.word91 = state.word62 & ~state.word119;
        state.word91 = state.word121 ^ state.word91; state.word151&= ~state.word62; state.word151 = state.word30 ^ state.word151;
        state.word97 = state.word151 ^ state.word97; state.word97 = state.word46 | state.word97; state.word151 = state.word120 & ~state.word62;
        state.word151 = state.word163 ^ state.word151; state.word151 = state.word38 & state.word151; state.word141= state.word62 | state.word141;
        state.word141 = state.word77 ^ state.word141; state.word151 = state.word141 ^ state.word151; state.word97 = state.word151 ^ state.word97;
        state.word11 = state.word97 ^ state.word11; state.word65&= ~state.word62; state.word65 = state.word154 ^ state.word65;
        // From the new word31 and word55: word97 and word77 equal word31 AND NOT word55, word141
        // and word142 equal word55 AND NOT word31, word151 is their AND and word136 their XOR;
        // word31=1100 and word55=1010 give 0100, 0010, 1000 and 0110.
        state.word31 = state.word65 ^ state.word31; state.word65 = state.word31 | state.word55; state.word97 = state.word65 & ~state.word55;
        state.word151 = state.word55 & state.word31; state.word141 = state.word55 & ~state.word151; state.word77 = state.word31 & ~state.word55;
        state.word136 = state.word31 ^ state.word55; state.word142 = state.word55 & ~state.word31; state.word96&= ~state.word62;
        state.word96 = state.word108 ^ state.word96; state.word108 = state.word62 | state.word164; state.word108 = state.word126 ^ state.word108;
        state.word108 = state.word38 & ~state.word108; state.word108 = state.word87 ^ state.word108; state.word84 = state.word62 | state.word84;
        // word130 is XORed in without a mask here, unlike the OR with word130 used in the
        // word37-selected terms.
        state.word84 = state.word135 ^ state.word84; state.word84 = state.word84 ^ state.word130; state.word135 = state.word62 & ~state.word0;
        state.word135 = state.word163 ^ state.word135; state.word135 = state.word38 & state.word135; state.word135 = state.word91 ^ state.word135;
        state.word135 = state.word46 | state.word135; state.word135 = state.word108 ^ state.word135; state.word9 = state.word135 ^ state.word9;
        state.word159&= ~state.word62; state.word159 = state.word81 ^ state.word159; state.word159 = state.word38 & ~state.word159;
        state.word159 = state.word66 ^ state.word159; state.word106 = state.word62 | state.word106; state.word106 = state.word119 ^ state.word106;
        state.word117= state.word106 ^ state.word117; state.word79 = state.word62 & ~state.word79; state.word79 = state.word154 ^ state.word79;
        // word79 is folded into word27 and then rebuilt from word0, word62 and word143 for the
        // word61 update below.
        state.word27 = state.word79 ^ state.word27; state.word79 = state.word0 & ~state.word62; state.word79 = state.word143 ^ state.word79;
        state.word79 = state.word38 & ~state.word79; state.word144&= ~state.word62; state.word144 = state.word147 ^ state.word144;
        // word144, word147, word154, word119 and word66 all receive word33 AND word41, and word143
        // receives word33 AND NOT word41.
        state.word41 = state.word144 ^ state.word41; state.word144 = state.word33 & state.word41; state.word147 = state.word33 & state.word41;
        state.word143 = state.word33 & ~state.word41; state.word154 = state.word33 & state.word41; state.word106 = state.word33 & ~state.word41;
        // word41 XOR (word33 AND NOT word41) equals word33 OR word41, since the two parts never
        // have a set bit in common; word106 keeps this until it is masked by NOT word3.
        state.word106 = state.word41 ^ state.word106; state.word119 = state.word33 & state.word41; state.word66 = state.word33 & state.word41;
        state.word120= state.word62 | state.word120; state.word120 = state.word92 ^ state.word120; state.word79 = state.word120 ^ state.word79;
        // After word61 is updated, word79 becomes word61 XOR word31, kept until it is masked by
        // NOT word23 once word23 is updated.
        state.word79 &= ~state.word46; state.word79 = state.word159 ^ state.word79; state.word61 = state.word79 ^ state.word61;
        state.word79 = state.word61 ^ state.word31; state.word121 = state.word62 | state.word121; state.word121 = state.word164 ^ state.word121;    
        state.word121 = state.word38 & ~state.word121; state.word121 = state.word96 ^ state.word121; state.word121 = state.word46 | state.word121;
        // word121 takes a plain XOR with word59 and becomes a mask for the word43 block; word118,
        // ORed with word59 and XORed with word75, is folded into word52.
        state.word121 = state.word117 ^ state.word121; state.word121 = state.word121 ^ state.word59; state.word118 = state.word118 | state.word59;
        // word52, word28, word36 and word44 drive the next block; word118 becomes word52 XOR
        // (word36 AND NOT (word28 OR word52)).
        state.word118 = state.word75 ^ state.word118; state.word52 = state.word118 ^ state.word52; state.word118 = state.word28 | state.word52;
        // word75 = word52 AND NOT word28, so word117 = word52 AND NOT word75 reduces to word52 AND
        // word28; word52=1100 and word28=1010 give 0100 and then 1000.
        state.word118 = state.word36 & ~state.word118; state.word118 = state.word52 ^ state.word118; state.word75 = state.word52 & ~state.word28;
        state.word117 = state.word52 & ~state.word75; state.word96 = state.word44 | state.word117; state.word164 = state.word36 & state.word75;
        state.word164 = state.word75 ^ state.word164; state.word152 = state.word75 ^ state.word152; state.word152 = state.word152 & ~state.word44;
        // word6 and word60 reappear as masks; word6 is not written until near the end of the
        // method, so these products use its entry value.
        state.word152 = state.word123 ^ state.word152; state.word152 = state.word6 & state.word152; state.word159 = state.word36 & state.word75;
        state.word129 = state.word75 ^ state.word129; state.word152 = state.word129 ^ state.word152; state.word152 &= ~state.word60;
        state.word129 = state.word36 & ~state.word52; state.word102 = state.word52 ^ state.word102; state.word102 = state.word102 & ~state.word44;
        state.word102 = state.word52 ^ state.word102; state.word102 = state.word6 & state.word102; state.word102 = state.word118 ^ state.word102;
        state.word102 = state.word60 | state.word102; state.word118 = state.word52 & ~state.word44; state.word118 = state.word164 ^ state.word118;
        state.word118 = state.word6 & state.word118; state.word118 = state.word112 ^ state.word118; state.word118 = state.word60 | state.word118;
        // word112 is recycled as word28 AND NOT word52 and feeds word120, word159 and word92
        // before it becomes a word6-masked term of its own.
        state.word112 = state.word28 & ~state.word52; state.word120 = state.word36 & ~state.word112; state.word120 = state.word52 ^ state.word120;
        state.word120 = state.word44 | state.word120; state.word120 = state.word159 ^ state.word120; state.word120 = state.word6 & state.word120;
        state.word159 = state.word36 & ~state.word112; state.word159&= ~state.word44; state.word92 = state.word112 & ~state.word44;
        state.word112 = state.word36 & state.word112; state.word112 = state.word28 ^ state.word112; state.word112 = state.word112 & state.word44;
        state.word112 = state.word6 & ~state.word112; state.word81 = state.word28 & state.word52; state.word135 = state.word36 & state.word81;
        state.word135 = state.word52 ^ state.word135; state.word135&= ~state.word44; state.word135 = state.word164 ^ state.word135;
        state.word135 = state.word6 & ~state.word135; state.word81 = state.word81 ^ state.word36; state.word81 = state.word81 & state.word44;
        // word123 = word28 XOR word52 is the base for word164, word96 and word129; word96 =
        // word123 XOR word36, and word164 = word96 XOR word44.
        state.word81 = state.word123 ^ state.word81; state.word81 = state.word6 & state.word81; state.word123 = state.word28 ^ state.word52;
        state.word164 = state.word36 & ~state.word123; state.word164 = state.word117 ^ state.word164; state.word96 = state.word164 ^ state.word96;
        state.word81 = state.word96 ^ state.word81; state.word96 = state.word123 ^ state.word36; state.word164 = state.word96 ^ state.word44;
        // word3 is updated here, and word106 (word33 OR word41) is masked by its complement right
        // after.
        state.word112 = state.word164 ^ state.word112; state.word102 = state.word112 ^ state.word102; state.word3 = state.word102 ^ state.word3;
        state.word106 &= ~state.word3; state.word102 = state.word3 & state.word33; state.word129 = state.word123 ^ state.word129;
        state.word159 = state.word129 ^ state.word159; state.word135 = state.word159 ^ state.word135; state.word118 = state.word135 ^ state.word118;
        // From word5 and word51: word118 is their XOR, word135 their OR, word159 and word129 both
        // word5 AND NOT word51, word112 their AND, and word164 word51 AND NOT word5.
        state.word5 = state.word118 ^ state.word5; state.word118 = state.word5 ^ state.word51; state.word135 = state.word5 | state.word51;
        state.word159 = state.word135 & ~state.word51; state.word129 = state.word5 & ~state.word51; state.word112 = state.word51 & state.word5;
        state.word164 = state.word51 & ~state.word112; state.word117 = state.word36 & state.word123; state.word117 = state.word75 ^ state.word117;
        state.word92 = state.word117 ^ state.word92; state.word117 = state.word6 & state.word92; state.word117 = state.word92 ^ state.word117;
        state.word117 = state.word60 | state.word117; state.word117 = state.word81 ^ state.word117; state.word23 = state.word117 ^ state.word23;
        // word36 AND NOT word123, XORed with word123, equals word123 OR word36, because the two
        // parts never have a set bit in common.
        state.word79&= ~state.word23; state.word117 = state.word36 & ~state.word123; state.word117 = state.word123 ^ state.word117;
        state.word117 = state.word44 | state.word117; state.word117 = state.word96 ^ state.word117; state.word120 = state.word117 ^ state.word120;
        state.word152 = state.word120 ^ state.word152; state.word17 = state.word152 ^ state.word17; state.word127 = state.word37 & ~state.word127;
        // word4 is updated, and the statements that follow combine it with word26, word42 and
        // word58, reading the word73 and word99 values saved earlier.
        state.word127 = state.word82 ^ state.word127; state.word125 = state.word127 ^ state.word125; state.word4 = state.word125 ^ state.word4;
        state.word149 = state.word4 | state.word149; state.word149 = state.word153 ^ state.word149; state.word149 = state.word12 & ~state.word149;
        // word153 = word26 AND word4, so word125 = word4 AND NOT word153 reduces to word4 AND NOT
        // word26; word4=1100 and word26=1010 give 1000 and then 0100.
        state.word153 = state.word26 & state.word4; state.word125 = state.word4 & ~state.word153; state.word127 = state.word42 | state.word125;
        state.word127 = state.word153 ^ state.word127; state.word82 = state.word58 | state.word127; state.word152 = state.word58 | state.word125;
        state.word73 = state.word125 ^ state.word73; state.word125 = state.word125 ^ state.word42; state.word120 = state.word42 | state.word153;
        state.word120 = state.word4 ^ state.word120; state.word99 = state.word153 ^ state.word99; state.word99 = state.word58 | state.word99;
        // (word42 OR word153) XOR word153 reduces to word42 AND NOT word153; word117 is then given
        // the plain OR on the next line.
        state.word99 = state.word120 ^ state.word99; state.word120 = state.word42 | state.word153; state.word120 = state.word153 ^ state.word120; 
        state.word120 = state.word58 | state.word120; state.word117= state.word42 | state.word153; state.word96 = state.word101 & state.word4;
        state.word96 = state.word158 ^ state.word96; state.word96 = state.word12 & ~state.word96; state.word123 = state.word4 & ~state.word42;
        // word101 is read in the product with word4 above before being reassigned here as word101
        // AND NOT word4.
        state.word81 = state.word58 | state.word123; state.word81 = state.word125 ^ state.word81; state.word101 = state.word101 & ~state.word4;
        state.word101 = state.word137 ^ state.word101; state.word149 = state.word101 ^ state.word149; state.word158 = state.word4 | state.word158;
        state.word158 = state.word116 ^ state.word158; state.word116 = state.word26 & ~state.word4; state.word103 = state.word4 | state.word103;
        state.word103 = state.word146 ^ state.word103; state.word96 = state.word103 ^ state.word96; state.word134 = state.word134 & state.word4;
        state.word134 = state.word137 ^ state.word134; state.word137 = state.word26 ^ state.word4; state.word117 = state.word137 ^ state.word117;
        state.word117 &= ~state.word58; state.word103 = state.word137 & ~state.word42; state.word101 = state.word42 | state.word137;
        state.word101 = state.word116 ^ state.word101; state.word72 = state.word101 ^ state.word72; state.word101 = state.word137 & ~state.word42;
        state.word101 = state.word26 ^ state.word101; state.word98 = state.word98 & ~state.word4; state.word98 = state.word146 ^ state.word98;
        // word158 and word98 are the same word98 term combined with word58 in two ways, folded
        // into word63 and word53 respectively.
        state.word98 = state.word12 & state.word98; state.word98 = state.word158 ^ state.word98; state.word158 = state.word58 & ~state.word98;
        state.word158 = state.word149 ^ state.word158; state.word63 = state.word158 ^ state.word63; state.word98&= ~state.word58;
        // word98 and word149 both become word53 OR word29, word158 becomes (word53 OR word29) XOR
        // word29, which is word53 AND NOT word29, and word146 is their XOR.
        state.word98 = state.word149 ^ state.word98; state.word53 = state.word98 ^ state.word53; state.word98 = state.word53 | state.word29;
        state.word149 = state.word53 | state.word29; state.word158 = state.word53 | state.word29; state.word158 = state.word29 ^ state.word158;
        state.word146 = state.word29 ^ state.word53; state.word100&= ~state.word4; state.word100 = state.word162 ^ state.word100;
        state.word100 = state.word12 & state.word100; state.word100 = state.word134 ^ state.word100; state.word134 = state.word58 | state.word100;
        // From word3 and the new word35: word162 and word116 both equal word3 AND word35, word134
        // is word3 AND NOT word35, word125 is word35 AND NOT word3, word92 and word163 their OR,
        // and word91 their XOR.
        state.word134 = state.word96 ^ state.word134; state.word35 = state.word134 ^ state.word35; state.word134 = state.word3 & ~state.word35;
        state.word162 = state.word3 & ~state.word134; state.word116 = state.word35 & state.word3; state.word125 = state.word35 & ~state.word3;
        // word75 and word108 both take word125 masked by word11, word87 and word126 take word11
        // AND NOT word163, and word161 takes word163 AND word11.
        state.word92 = state.word3 | state.word125; state.word75 = state.word125 & state.word11; state.word108 = state.word125 & state.word11;
        state.word91 = state.word35 ^ state.word3; state.word163 = state.word35 | state.word3; state.word87 = state.word11 & ~state.word163;
        state.word126 = state.word11 & ~state.word163; state.word161 = state.word163 & state.word11; state.word100&= state.word58;
        state.word100 = state.word96 ^ state.word100; state.word49 = state.word100 ^ state.word49; state.word100 = state.word4 & ~state.word42;
        state.word100 = state.word137 ^ state.word100; state.word120 = state.word100 ^ state.word120; state.word100 = state.word4 & ~state.word26;
        // word155 = word100 XOR (word100 AND NOT word42) reduces to word100 AND word42, with
        // word100 = word4 AND NOT word26; word96 instead uses the AND NOT form.
        state.word96 = state.word100 & ~state.word42; state.word96 = state.word153 ^ state.word96; state.word155 = state.word100 & ~state.word42;
        state.word155 = state.word100 ^ state.word155; state.word117 = state.word155 ^ state.word117; state.word100 = state.word100 & ~state.word42;
        state.word100 = state.word137 ^ state.word100; state.word82 = state.word100 ^ state.word82; state.word100 = state.word4 & ~state.word42;
        state.word100 = state.word153 ^ state.word100; state.word100 &= ~state.word58; state.word153 = state.word4 | state.word26;
        state.word100 = state.word153 ^ state.word100; state.word137 = state.word153 & ~state.word42; state.word137 = state.word153 ^ state.word137;
        // word153 now holds word4 OR word26, and word123 = (word42 OR word153) XOR word153 reduces
        // to word42 AND NOT word153.
        state.word137 = state.word58 & state.word137; state.word137 = state.word123 ^ state.word137; state.word123 = state.word42 | state.word153;
        state.word123 = state.word153 ^ state.word123; state.word155 = state.word58 | state.word123; state.word155 = state.word127 ^ state.word155;
        state.word152= state.word123 ^ state.word152; state.word127 = state.word123 & state.word58; state.word132 = state.word153 & ~state.word4;
        state.word85 = state.word132 ^ state.word85; state.word127 = state.word132 ^ state.word127; state.word132 = state.word58 | state.word132;
        state.word132 = state.word123^ state.word132; state.word103 = state.word153 ^ state.word103; state.word103 = state.word58 | state.word103;
        state.word103 = state.word73 ^ state.word103; state.word93 = state.word37 & ~state.word93; state.word93 = state.word88 ^ state.word93;
        // word2 takes its new value here; the one earlier read of word2 saw its entry value.
        // word74 then becomes word2 XOR (word26 AND NOT word2), which is word2 OR word26.
        state.word74 = state.word93 ^ state.word74; state.word2 = state.word74 ^ state.word2; state.word74 = state.word26 & ~state.word2;
        state.word74 = state.word2 ^ state.word74; state.word93 = state.word2 & ~state.word40; state.word88 = state.word2 ^ state.word40;
        // This block builds products of word2, word24, word40 and word32; word73 = word2 AND NOT
        // word24, and word153 narrows it further by NOT word40.
        state.word73 = state.word2 & ~state.word24; state.word153 = state.word73 & ~state.word40; state.word122 = state.word73 ^ state.word122;
        state.word122 = state.word32 & ~state.word122; state.word73 = state.word2 & ~state.word10; state.word123 = state.word40 | state.word2;
        state.word138 = state.word24 & state.word2; state.word89 = state.word138 & ~state.word40; state.word153 = state.word138 ^ state.word153;
        state.word153 = state.word32 | state.word153; state.word123= state.word138 ^ state.word123; state.word123 = state.word123 ^ state.word32;
        // word138 is word24 AND word2, so word150 = word2 AND NOT word138 reduces to word2 AND NOT
        // word24.
        state.word150 = state.word2 & ~state.word138; state.word111 = state.word40 | state.word150; state.word110 = state.word111 & ~state.word32;
        state.word111 = state.word111 | state.word32; state.word93 = state.word150 ^ state.word93; state.word107 = state.word138 & ~state.word32;
        // word114 = word24 AND NOT word2 seeds word115 and word131; it is reassigned below as
        // word24 OR word2, and later as word40 OR that.
        state.word78 = state.word2 & ~state.word32; state.word114 = state.word24 & ~state.word2; state.word115 = state.word114 & ~state.word40;
        state.word131 = state.word114 & ~state.word40; state.word131 = state.word2 ^ state.word131; state.word131 = state.word32 & state.word131;
        state.word131 = state.word150 ^ state.word131; state.word95 = state.word114 ^ state.word95; state.word95&= ~state.word32;
        state.word114 = state.word24 | state.word2; state.word115 = state.word114 ^ state.word115; state.word78 = state.word115 ^ state.word78;
        state.word115 = state.word40 | state.word114; state.word115 = state.word138 ^ state.word115; state.word115 = state.word115 | state.word32;
        state.word115 = state.word114 ^ state.word115; state.word114 = state.word40 | state.word114; state.word122 = state.word114 ^ state.word122;
        state.word107 = state.word114 ^ state.word107; state.word114 = state.word114 | state.word32; state.word138 = state.word2 & ~state.word40;
        // word88 is recycled as word24 XOR word2 and folded into word13, word67 and word89 before
        // it absorbs word40.
        state.word69 = state.word138 & ~state.word32; state.word69 = state.word88 ^ state.word69; state.word88 = state.word24 ^ state.word2;
        state.word70 = state.word40 | state.word88; state.word70 = state.word70 | state.word32; state.word145 = state.word40 | state.word88;    
        state.word145 = state.word2 ^ state.word145; state.word70 = state.word145 ^ state.word70; state.word13 = state.word88 ^ state.word13;
        state.word114 = state.word13 ^ state.word114; state.word13 = state.word88 & ~state.word40; state.word13 = state.word32 & state.word13;
        state.word13 = state.word138 ^ state.word13; state.word67 = state.word88 ^ state.word67; state.word95 = state.word67 ^ state.word95;
        state.word89 = state.word88 ^ state.word89; state.word153 = state.word89 ^ state.word153; state.word88 = state.word88 ^ state.word40;
        // word113 is selected by NOT word37 here, and word133 and word140 are read before both are
        // reassigned below.
        state.word110 = state.word88 ^ state.word110; state.word113&= ~state.word37; state.word113 = state.word133 ^ state.word113;
        state.word130 = state.word113 & ~state.word130; state.word130= state.word140 ^ state.word130; state.word140 = state.word59 & state.word130;
        // word34 is updated; word103 and word132 are combined with it and then gated by word50.
        state.word140 = state.word18 ^ state.word140; state.word34 = state.word140 ^ state.word34; state.word103 = state.word34 | state.word103;
        state.word103 = state.word85 ^ state.word103; state.word132&= ~state.word34; state.word132 = state.word127 ^ state.word132;
        state.word132 = state.word50 & ~state.word132; state.word127= state.word26 & state.word34; state.word85 = state.word127 & ~state.word10;
        // word140 = word34 OR word2, so word133 = word140 AND NOT word2 reduces to word34 AND NOT
        // word2; word88, word89 and word133 then all take word26 AND NOT word133, with word133
        // overwritten last.
        state.word140 = state.word34 | state.word2; state.word113 = state.word140 | state.word10; state.word133 = state.word140 & ~state.word2;
        state.word88 = state.word26 & ~state.word133; state.word89 = state.word26 & ~state.word133; state.word133 = state.word26 & ~state.word133;
        state.word133 = state.word2 ^ state.word133; state.word133&= ~state.word10; state.word67 = state.word26 & ~state.word140;
        state.word67 = state.word10 | state.word67; state.word138 = state.word2 & state.word34; state.word89= state.word138 ^ state.word89;
        // word138 is word2 AND word34, so word157 = word2 AND NOT word138 reduces to word2 AND NOT
        // word34.
        state.word145 = state.word89 & ~state.word10; state.word157 = state.word2 & ~state.word138; state.word71 = state.word26 & state.word138;
        state.word71 = state.word138 ^ state.word71; state.word113 = state.word71 ^ state.word113; state.word152&= ~state.word34;
        state.word152 = state.word81 ^ state.word152; state.word152 = state.word50 & ~state.word152; state.word152 = state.word103 ^ state.word152;
        state.word47 = state.word152 ^ state.word47; state.word152 = state.word47 & state.word65; state.word101&= ~state.word34;
        state.word101 = state.word137 ^ state.word101; state.word101 = state.word50 & ~state.word101; state.word137 = state.word34 & ~state.word2;
        state.word103 = state.word26 & state.word137; state.word103 = state.word138 ^ state.word103; state.word85 = state.word103 ^ state.word85;
        // word86 acts as a mask and word105 as a second mask on the word85, word74 and word81
        // terms before they are combined into word39 and word43.
        state.word85 = state.word86 & state.word85; state.word85 = state.word113 ^ state.word85; state.word85&= ~state.word105;
        state.word103 = state.word86 & state.word103; state.word113 = state.word26 & state.word137; state.word113 = state.word140 ^ state.word113;
        state.word113 = state.word113 | state.word10; state.word113 = state.word74 ^ state.word113; state.word113 = state.word86 & ~state.word113;
        state.word96 = state.word34 | state.word96; state.word96 = state.word120 ^ state.word96; state.word101 = state.word96 ^ state.word101;
        // word101 is word5 XOR word21 just long enough to form word29 AND NOT it, held in both
        // word96 and word101; word120 becomes word5 XOR (word21 AND NOT word5), which is word21 OR
        // word5.
        state.word21 = state.word101 ^ state.word21; state.word101 = state.word5 ^ state.word21; state.word96 = state.word29 & ~state.word101;
        state.word101 = state.word29 & ~state.word101; state.word120 = state.word21 & ~state.word5; state.word120 = state.word5 ^ state.word120; 
        state.word74 = state.word26 & ~state.word34; state.word74 = state.word138 ^ state.word74; state.word145 = state.word74 ^ state.word145;
        state.word145 = state.word86 & ~state.word145; state.word74 = state.word26 & ~state.word34; state.word74 = state.word2 ^ state.word74;
        state.word74&= ~state.word10; state.word74 = state.word89 ^ state.word74; state.word74 = state.word86 & state.word74;
        state.word89 = state.word2 & ~state.word34; state.word138 = state.word26 & state.word89; state.word138 = state.word34 ^ state.word138;
        state.word138 = state.word138 | state.word10; state.word140 = state.word89 ^ state.word26; state.word81 = state.word10 & state.word140;
        state.word81 = state.word127 ^ state.word81; state.word81 = state.word86 & state.word81; state.word127 = state.word140 & ~state.word10;
        state.word73 = state.word140 ^ state.word73; state.word74 = state.word73 ^ state.word74; state.word74&= ~state.word105;
        state.word89 = state.word26 & state.word89; state.word138 = state.word89 ^ state.word138; state.word138 = state.word86 & state.word138;
        state.word89 = state.word34 ^ state.word2; state.word73 = state.word26 & ~state.word89; state.word73 = state.word137 ^ state.word73;
        state.word73 = state.word10 & state.word73; state.word73 = state.word71 ^ state.word73; state.word73 = state.word86 & ~state.word73;
        state.word127 = state.word89 ^ state.word127; state.word81 = state.word127 ^ state.word81; state.word81 = state.word81 | state.word105;
        state.word127 = state.word89 ^ state.word10; state.word145 = state.word127 ^ state.word145; state.word74 = state.word145 ^ state.word74;
        // word39 is updated; the following statements combine it with word31, word47, word61,
        // word63, word23 and word65.
        state.word39 = state.word74 ^ state.word39; state.word74 = state.word39 | state.word31; state.word74 &= ~state.word47;
        state.word145 = state.word31 & ~state.word39; state.word152 = state.word145 ^ state.word152; state.word152 = state.word63 & ~state.word152;
        state.word145 = state.word39 | state.word31; state.word145 = state.word65 ^ state.word145; state.word127 = state.word145 & state.word47;
        state.word145 = state.word145 & state.word47; state.word71 = state.word39 | state.word31; state.word71 = state.word151 ^ state.word71;
        state.word137 = state.word47 & ~state.word71; state.word136 = state.word39 | state.word136; state.word136 = state.word31 ^ state.word136;
        // (word61 AND NOT word39) XOR word61 reduces to word61 AND word39, which feeds word160
        // masked by NOT word31 and word94 masked by NOT word23.
        state.word128 = state.word61 & ~state.word39; state.word128 = state.word61 ^ state.word128; state.word160 = state.word128 & ~state.word31;
        state.word94 = state.word128 & ~state.word23; state.word68 = state.word65 & ~state.word39; state.word68 = state.word97 ^ state.word68;
        state.word145 = state.word68 ^ state.word145; state.word145 = state.word63 & ~state.word145; state.word68 = state.word39 | state.word61;
        // word76 and word68 both become (word39 OR word61) XOR word61, which is word39 AND NOT
        // word61, ANDed with word31.
        state.word68 = state.word61 ^ state.word68; state.word76 = state.word68 & state.word31; state.word68 = state.word68 & state.word31;
        state.word64 = state.word39 | state.word141; state.word80 = state.word47 | state.word64; state.word80 = state.word71 ^ state.word80;
        state.word152 = state.word80 ^ state.word152; state.word127 = state.word64 ^ state.word127; state.word127 = state.word63 & ~state.word127;
        state.word141 = state.word39 | state.word141; state.word141 = state.word65 ^ state.word141; state.word137= state.word141 ^ state.word137;
        state.word64 = state.word31 & ~state.word39; state.word64 = state.word142 ^ state.word64; state.word64&= ~state.word47;
        state.word64 = state.word141 ^ state.word64; state.word64 = state.word63 & state.word64; state.word80 = state.word77 & ~state.word39;
        state.word80 = state.word55 ^ state.word80; state.word74 = state.word80 ^ state.word74; state.word145 = state.word74 ^ state.word145;
        state.word74 = state.word77 & ~state.word39; state.word71 = state.word39 | state.word61; state.word71 = state.word31 & ~state.word71;
        // word124 reads word65 before word65 is XORed with word39 below, so this OR uses the
        // earlier word65.
        state.word71 = state.word23 | state.word71; state.word124 = state.word39 | state.word65; state.word56 = state.word39 | state.word97;
        state.word56 = state.word151 ^ state.word56; state.word56 = state.word47 & ~state.word56; state.word56 = state.word124 ^ state.word56;  
        state.word64 = state.word56 ^ state.word64; state.word65 = state.word65 ^ state.word39; state.word65 = state.word65 & state.word47;
        // (word39 OR word97) XOR word97 reduces to word39 AND NOT word97; word56 keeps this for
        // both word65 and word124.
        state.word56 = state.word39 | state.word97; state.word56 = state.word97 ^ state.word56; state.word65 = state.word56 ^ state.word65;
        state.word65 = state.word63 & state.word65; state.word124 = state.word56 & ~state.word47; state.word124 = state.word141 ^ state.word124;
        state.word127 = state.word124 ^ state.word127; state.word77 = state.word77 & ~state.word39; state.word77 = state.word151 ^ state.word77;
        state.word151 = state.word47 & ~state.word77; state.word151 = state.word136 ^ state.word151; state.word136 = state.word39 | state.word55;
        state.word136 = state.word47 & ~state.word136; state.word136 = state.word80 ^ state.word136; state.word65 = state.word136 ^ state.word65;
        state.word136 = state.word39 | state.word61; state.word80 = state.word47 & ~state.word39; state.word80 = state.word74 ^ state.word80;
        // word151 is recycled as word61 XOR word39 after its previous term has been folded into
        // word80.
        state.word80 = state.word63 & ~state.word80; state.word80 = state.word151 ^ state.word80; state.word151 = state.word61 ^ state.word39;
        state.word160 = state.word151 ^ state.word160; state.word160 = state.word23 | state.word160; state.word97 = state.word97 ^ state.word39;
        state.word97 = state.word97 & state.word47; state.word97= state.word56 ^ state.word97; state.word97 = state.word63 & ~state.word97;
        state.word97 = state.word137 ^ state.word97; state.word137 = state.word142 ^ state.word39; state.word137 = state.word47 & ~state.word137;
        state.word137 = state.word77 ^ state.word137; state.word137 = state.word63 & state.word137; state.word142 = state.word142 & ~state.word39;
        state.word142 = state.word31 ^ state.word142; state.word142 = state.word47 & ~state.word142; state.word137 = state.word142 ^ state.word137;
        state.word142 = state.word61 & ~state.word39; state.word142 = state.word31 | state.word142; state.word142 = state.word151 ^ state.word142;
        // word88 and word67 are finished from the word34 and word2 terms and folded into word113,
        // while word138 and word81 are completed for word43.
        state.word142 = state.word23 | state.word142; state.word88 = state.word89 ^ state.word88; state.word67 = state.word88 ^ state.word67;
        state.word113 = state.word67 ^ state.word113; state.word67 = state.word10 & state.word89; state.word67 = state.word140 ^ state.word67;
        state.word138 = state.word67 ^ state.word138; state.word81 = state.word138 ^ state.word81; state.word43 = state.word81 ^ state.word43;
        // word81 and word138 both start as word135 AND NOT word43, where word135 still holds word5
        // OR word51; word138 then takes word159 XOR that.
        state.word81 = state.word135 & ~state.word43; state.word138 = state.word135 & ~state.word43; state.word138 = state.word159 ^ state.word138;
        state.word67 = state.word121 & state.word138; state.word140 = state.word112 & ~state.word43; state.word140 = state.word121 & state.word140;
        state.word88 = state.word129 & ~state.word43; state.word88 = state.word164 ^ state.word88; state.word88 = state.word35 & ~state.word88;
        state.word77 = state.word43 | state.word5; state.word77 = state.word51 ^ state.word77; state.word77 = state.word121 & state.word77;
        // word56, word74 and word124 each start as word5 AND NOT word43 and are then combined with
        // word51, word135 and word159 respectively.
        state.word56 = state.word5 & ~state.word43; state.word56 = state.word51 ^ state.word56; state.word74 = state.word5 & ~state.word43;
        state.word74 = state.word135 ^ state.word74; state.word74 = state.word121 & state.word74; state.word124 = state.word5 & ~state.word43;
        state.word124 = state.word159 ^ state.word124; state.word74 = state.word124 ^ state.word74; state.word74 = state.word35 & ~state.word74;
        // word124 is recycled as word43 OR word112, so word141 = word121 AND NOT word124 keeps
        // only the bits where word121 is set and word43 and word112 are clear.
        state.word124 = state.word43 | state.word112; state.word141 = state.word121 & ~state.word124; state.word104 = state.word129 ^ state.word43;
        state.word140 = state.word104 ^ state.word140; state.word104 = state.word135 & ~state.word43; state.word104 = state.word5 ^ state.word104;
        state.word104 = state.word104 | state.word121; state.word104 = state.word56 ^ state.word104; state.word139 = state.word118 ^ state.word43;
        state.word139 = state.word121 & state.word139; state.word139 = state.word81 ^ state.word139; state.word139= state.word35 & ~state.word139;
        state.word139 = state.word104 ^ state.word139; state.word104 = state.word43 | state.word118; state.word104 = state.word121 & state.word104;
        state.word104 = state.word138 ^ state.word104; state.word88 = state.word104 ^ state.word88; state.word104 = state.word5 & ~state.word43;
        state.word104 = state.word118 ^ state.word104; state.word104= state.word121 & ~state.word104; state.word129 = state.word129 & ~state.word43;
        state.word129 = state.word135 ^ state.word129; state.word135 = state.word43 | state.word5; state.word135 = state.word112 ^ state.word135;
        state.word135 = state.word135 | state.word121; state.word135 = state.word124 ^ state.word135; state.word135= state.word35 & state.word135;
        // word27 masks the term built from word135; word135 is then XORed with word86 unmasked.
        state.word135 = state.word140 ^ state.word135; state.word135 = state.word27 & ~state.word135; state.word159 = state.word43 | state.word159;
        state.word159 = state.word112 ^ state.word159; state.word67 = state.word159 ^ state.word67; state.word159 = state.word164 ^ state.word43;
        state.word140 = state.word121 & state.word159; state.word140 = state.word56 ^ state.word140; state.word56 = state.word159 ^ state.word121;
        state.word74 = state.word56 ^ state.word74; state.word135 = state.word74 ^ state.word135; state.word135 = state.word135 ^ state.word86;
        state.word159 = state.word121 & ~state.word159; state.word159 = state.word129 ^ state.word159; state.word159 = state.word35 & state.word159;
        state.word159 = state.word164 ^ state.word159; state.word159 = state.word27 & ~state.word159; state.word164 = state.word5 & ~state.word43;
        state.word164 = state.word5 ^ state.word164; state.word104 = state.word164 ^ state.word104; state.word104 = state.word35 & ~state.word104;
        // word46 takes the word159 term, after which word159 is recycled as word112 XOR (word43 OR
        // word51) for the word77 chain.
        state.word104 = state.word67 ^ state.word104; state.word159 = state.word104 ^ state.word159; state.word46 = state.word159 ^ state.word46;
        state.word159 = state.word43 | state.word51; state.word159 = state.word112 ^ state.word159; state.word77 = state.word159 ^ state.word77;
        state.word77 = state.word35 & ~state.word77; state.word77 = state.word140 ^ state.word77; state.word77 = state.word77 & state.word27;
        // word6 is updated only here, so every earlier use of word6 as a mask saw its entry value.
        state.word77 = state.word139 ^ state.word77; state.word6 = state.word77 ^ state.word6; state.word77 = state.word43 | state.word5;
        state.word141= state.word77 ^ state.word141; state.word118 = state.word118 & ~state.word43; state.word118 = state.word35 & state.word118;
        state.word118 = state.word141 ^ state.word118; state.word118 = state.word27 & state.word118; state.word118 = state.word88 ^ state.word118;
        // word89 still holds word34 XOR word2 and word157 holds word2 AND NOT word34; their
        // combination, masked by word26, is folded into word103, ORed with word105 and taken into
        // word45.
        state.word20 = state.word118 ^ state.word20; state.word89 = state.word26 & state.word89; state.word89 = state.word157 ^ state.word89;
        state.word103= state.word89 ^ state.word103; state.word103= state.word105 | state.word103; state.word103 = state.word113 ^ state.word103;
        // The last statements pair word45 with word53 and word29: word103 = word45 OR word29,
        // word89 = (word53 OR word45) XOR word45, which is word53 AND NOT word45, and word157 =
        // word45 AND NOT word53.
        state.word45 = state.word103 ^ state.word45; state.word103 = state.word45 | state.word29; state.word113 = state.word53 | state.word103;
        state.word113 = state.word29 ^ state.word113; state.word89 = state.word53 | state.word45; state.word89 = state.word45 ^ state.word89;
        state.word157 = state.word45 & ~state.word53;
    }
}
