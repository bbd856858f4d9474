/*
 * Applies a fixed sequence of AND, AND-NOT, OR and XOR operations to the numbered wire fields of
 * one CipherState, rewriting them in place. The constructor keeps that object and permute runs
 * every step against it, so each call starts from whatever the previous call, or any other holder
 * of the same object, left in the wires. Every value enters and leaves through the wire fields,
 * and many wires are reused as scratch between steps. The statements therefore only give their
 * results in exactly the listed order.
 */
package unnamed;

/**
 * Keeps no data of its own besides the state reference. Every operation is bitwise, so each bit
 * position of a wire is computed independently of its neighbours, and one pass evaluates as many
 * separate instances of the circuit as a wire has bits.
 */
final class BitslicedPermutation implements Permutation {
    //current state of the cipher circuit
    private CipherState state;

    /**
     * Stores the given reference without copying the wires, so changes made by permute are visible
     * through the caller's object. There is no null check: a null argument is accepted here and
     * fails with a NullPointerException only at the first wire access in permute.
     */
    BitslicedPermutation(CipherState state_) {
        state = state_;
    }

    /** Runs one pass of the bitsliced circuit over the shared state; the arguments are not used. */
    @Override
    public final void permute(byte [] input,byte [] result) {
        //run circuit
        state.wire0 &= ~state.wire1;   state.wire0 ^= state.wire2;   state.wire0 |= state.wire3;
        // The opening steps fold wire1 to wire4 into wire0 one at a time, then chain it onward:
        // wire5 gains wire0 and wire6 gains the new wire5. Example on four bits: wire0=1100 and
        // wire1=1010 give 0100; XOR with wire2=0011 gives 0111; OR with wire3=1000 gives 1111; XOR
        // with wire4=0101 leaves 1010. wire6 is not read again until it is paired with the
        // finished wire79, so its value is fixed here.
        state.wire0 ^= state.wire4;   state.wire5 ^= state.wire0;   state.wire6 ^= state.wire5;
        state.wire7 |= state.wire8;   state.wire7 ^= state.wire9;   state.wire7 |= state.wire1;
        // wire14 takes in wire11 by XOR and is never assigned again, so this value is the mask
        // used in the late wire42, wire33, wire59 and wire43 steps; changing this chain moves
        // those results too.
        state.wire7 ^= state.wire10;   state.wire11 ^= state.wire7;   state.wire11 &= state.wire12;
        state.wire11 ^= state.wire13;   state.wire14 ^= state.wire11;   state.wire15 ^= state.wire16;
        // wire15 first absorbs wire16 and is XORed into wire17; only then is wire15 overwritten
        // with wire17 & wire18. wire17 keeps the value set here until wire54 is XORed into it much
        // later, so every read of wire17 before that point sees this value.
        state.wire17 ^= state.wire15;   state.wire15 = state.wire17 & state.wire18;
        // wire16 and wire11 split wire19 by wire15: wire16 keeps the bits of wire19 where wire15
        // is 0 and wire11 the bits where it is 1. The two never share a set bit, and their OR is
        // wire19.
        state.wire16 = state.wire19 & ~state.wire15;   state.wire11 = state.wire19 & state.wire15;
        // wire13 becomes wire20 & ~(wire19 & wire15). Example: with wire19, wire15 and wire20 all
        // 1 in a bit, wire13 is 0 there; where wire19 is 0 it simply copies wire20.
        state.wire13 = state.wire19 & state.wire15;   state.wire13 = state.wire20 & ~state.wire13;
        // wire10 = wire18 & ~wire15 is read to seed wire9, wire5 and wire0 and is then overwritten
        // in place with wire19 & ~wire10. Any new reader of the first value must come before that
        // overwrite.
        state.wire7 = state.wire20 & state.wire15;   state.wire10 = state.wire18 & ~state.wire15;
        state.wire9 = state.wire19 & ~state.wire10;   state.wire5 = state.wire19 & ~state.wire10;
        state.wire5 = state.wire17 ^ state.wire5;   state.wire0 = state.wire19 & ~state.wire10;
        state.wire0 = state.wire15 ^ state.wire0;   state.wire0 = state.wire0 | state.wire20;
        // wire21 and wire22 are read with the values they held on entry. wire21 keeps that value
        // until it is replaced by wire17 ^ wire19, and wire22 until it is reused for a wire61
        // product.
        state.wire10 = state.wire19 & ~state.wire10;   state.wire4 = state.wire17 | state.wire21;
        state.wire4 = state.wire22 ^ state.wire4;   state.wire4 = state.wire4 ^ state.wire23;
        state.wire2 = state.wire24 & ~state.wire17;   state.wire2 = state.wire2 & state.wire23;
        // The ~wire25 mask clears wire2 wherever wire25 is set, so after the XOR those bit
        // positions equal the wire4 computed just above; elsewhere they equal wire4 ^ wire2.
        state.wire2 = state.wire22 ^ state.wire2;   state.wire2 = state.wire2 & ~state.wire25;
        state.wire2 = state.wire4 ^ state.wire2;   state.wire4 = state.wire21 & ~state.wire17;
        state.wire4 = state.wire26 ^ state.wire4;   state.wire4 = state.wire4 & state.wire23;
        // wire28 first holds wire19 & ~wire27 and is then XORed with wire27. Because x ^ (y & ~x)
        // = x | y, it equals wire17 | wire18 | wire19. Example: wire17=0, wire18=0, wire19=1 gives
        // wire27=0 and wire28=1, and the next masking step makes wire28 = wire20 & ~1 = 0.
        state.wire27 = state.wire17 | state.wire18;   state.wire28 = state.wire19 & ~state.wire27;
        state.wire28 = state.wire27 ^ state.wire28;   state.wire28 = state.wire20 & ~state.wire28;
        state.wire29 = state.wire19 & state.wire27;   state.wire29 = state.wire17 ^ state.wire29;
        state.wire7 = state.wire29 ^ state.wire7;   state.wire7 = state.wire23 | state.wire7;
        state.wire29 = state.wire20 & state.wire29;   state.wire30 = state.wire27 | state.wire20;
        // wire16 must absorb wire27 before wire27 is reused for wire16 ^ wire20. Swapping the two
        // statements would give wire16 = wire20 and change wire27 as well.
        state.wire16 = state.wire27 ^ state.wire16;   state.wire27 = state.wire16 ^ state.wire20;
        state.wire31 = state.wire17 & ~state.wire18;   state.wire10 = state.wire31 ^ state.wire10;
        // wire32 is read here, and again in the wire39 chain, at its entry value. It is
        // overwritten only when the wire45 block starts, so both reads must stay ahead of that.
        state.wire10 = state.wire10 & ~state.wire20;   state.wire10 = state.wire32 ^ state.wire10;
        state.wire33 = state.wire31 ^ state.wire19;   state.wire29 = state.wire33 ^ state.wire29;
        state.wire33 = state.wire31 & ~state.wire20;   state.wire33 = state.wire16 ^ state.wire33;
        state.wire33 = state.wire23 | state.wire33;   state.wire11 = state.wire31 ^ state.wire11;
        state.wire16 = state.wire19 & state.wire31;   state.wire16 = state.wire15 ^ state.wire16;
        state.wire16 = state.wire20 & ~state.wire16;   state.wire16 = state.wire11 ^ state.wire16;
        state.wire16 = state.wire16 & ~state.wire23;   state.wire16 = state.wire27 ^ state.wire16;
        // wire27 is reset to wire17 ^ wire18 after its last reader above. wire31, wire11 and
        // wire34 are then built from it together with wire19.
        state.wire31 = state.wire19 & state.wire31;   state.wire27 = state.wire17 ^ state.wire18;
        state.wire31 = state.wire27 ^ state.wire31;   state.wire0 = state.wire31 ^ state.wire0;
        state.wire0 = state.wire0 & ~state.wire23;   state.wire11 = state.wire19 & state.wire27;
        state.wire11 = state.wire15 ^ state.wire11;   state.wire34 = state.wire19 & ~state.wire27;
        // After its first two steps wire15 equals wire35 & wire17, since x ^ (x & ~y) = x & y. The
        // later pattern wire17 ^ ((wire17 ^ t) & ~wire25) is a bitwise select: where wire25 is 1
        // the result is wire17, and where it is 0 it is t. Example: wire17=1 and t=0 give 1 if
        // wire25=1 and 0 otherwise.
        state.wire34 = state.wire15 ^ state.wire34;   state.wire15 = state.wire35 & ~state.wire17;
        state.wire15 = state.wire35 ^ state.wire15;   state.wire15 = state.wire15 & state.wire23;
        state.wire15 = state.wire17 ^ state.wire15;   state.wire15 = state.wire15 & ~state.wire25;
        state.wire15 = state.wire17 ^ state.wire15;   state.wire15 = state.wire36 & ~state.wire15;
        // wire37 = wire18 & ~wire17 feeds wire38, wire34, wire39 and wire9, and is replaced only
        // inside the wire61 block. wire34 is rebuilt from it twice because the first copy is
        // changed in between.
        state.wire37 = state.wire18 & ~state.wire17;   state.wire38 = state.wire19 & state.wire37;
        state.wire39 = state.wire20 & ~state.wire38;   state.wire39 = state.wire5 ^ state.wire39;
        state.wire39 = state.wire23 | state.wire39;   state.wire39 = state.wire29 ^ state.wire39;
        state.wire38 = state.wire20 & state.wire38;   state.wire38 = state.wire34 ^ state.wire38;
        state.wire34 = state.wire19 & state.wire37;   state.wire34 = state.wire27 ^ state.wire34;
        state.wire13 = state.wire34 ^ state.wire13;   state.wire13 = state.wire23 | state.wire13;
        // wire34 becomes wire37 ^ (wire19 & wire37), which is wire37 & ~wire19. A bit survives
        // only where wire18 is 1 while wire17 and wire19 are 0.
        state.wire34 = state.wire19 & state.wire37;   state.wire34 = state.wire37 ^ state.wire34;
        state.wire34 = state.wire20 & state.wire34;   state.wire34 = state.wire31 ^ state.wire34;
        // wire40 gates wire33, and the result is folded by XOR into the wire41 held on entry.
        // wire41 is never written again and masks the wire42, wire43, wire33, wire80, wire85 and
        // wire108 steps, so it must be final before any of them.
        state.wire33 = state.wire34 ^ state.wire33;   state.wire33 = state.wire40 & state.wire33;
        state.wire33 = state.wire39 ^ state.wire33;   state.wire41 = state.wire33 ^ state.wire41;
        // wire42, wire43 and wire44 are read here at their entry values. wire42 and wire43 later
        // take in further terms by XOR in the wire108 stage, so these statements fix the starting
        // points of those chains.
        state.wire42 = state.wire41 | state.wire42;   state.wire43 = state.wire43 & ~state.wire41;
        state.wire33 = state.wire41 | state.wire44;   state.wire39 = state.wire20 & state.wire37;
        state.wire39 = state.wire32 ^ state.wire39;   state.wire39 = state.wire39 & ~state.wire23;
        state.wire39 = state.wire38 ^ state.wire39;   state.wire39 = state.wire40 & ~state.wire39;
        // wire45 accumulates the wire39 result. From here to the wire50 steps, wire45, wire46,
        // wire47 and wire49 drive the logic. wire46 stays unchanged until near the end, and wire47
        // and wire49 are never written in this method.
        state.wire39 = state.wire16 ^ state.wire39;   state.wire45 = state.wire39 ^ state.wire45;
        // wire16 and wire38 both start as wire45 & wire46 & ~wire47 and diverge only as each takes
        // in different terms. wire48 takes in wire45 & wire46 before wire39 is reused.
        state.wire39 = state.wire45 & state.wire46;   state.wire16 = state.wire39 & ~state.wire47;
        state.wire38 = state.wire39 & ~state.wire47;   state.wire48 = state.wire39 ^ state.wire48;
        // The two wire32 steps reduce to wire39 & wire47, with wire39 now wire45 & ~wire46.
        // Example: wire45=1, wire46=0, wire47=1 gives wire32=1; with wire47=0 it gives 0.
        state.wire39 = state.wire45 & ~state.wire46;   state.wire32 = state.wire39 & ~state.wire47;
        state.wire32 = state.wire39 ^ state.wire32;   state.wire34 = state.wire39 ^ state.wire47;
        // wire31 and wire27 split wire49 by wire34. One keeps the bits of wire49 where wire34 is
        // 0, the other the bits where it is 1.
        state.wire31 = state.wire49 & ~state.wire34;   state.wire27 = state.wire49 & state.wire34;
        state.wire27 = state.wire48 ^ state.wire27;   state.wire39 = state.wire39 & state.wire49;
        state.wire39 = state.wire32 ^ state.wire39;   state.wire32 = state.wire46 ^ state.wire45;
        state.wire48 = state.wire32 & ~state.wire49;   state.wire50 = state.wire32 ^ state.wire50;
        state.wire29 = state.wire49 & state.wire50;   state.wire5 = state.wire49 & ~state.wire50;
        // wire52 = (wire46 | wire45) & ~wire45 simplifies to wire46 & ~wire45. wire54 and wire55
        // are read at their entry values in the next steps, before being masked with wire49.
        state.wire5 = state.wire45 ^ state.wire5;   state.wire51 = state.wire46 | state.wire45;
        state.wire52 = state.wire51 & ~state.wire45;   state.wire53 = state.wire49 | state.wire52;
        state.wire53 = state.wire34 ^ state.wire53;   state.wire54 = state.wire52 ^ state.wire54;
        state.wire52 = state.wire54 & state.wire49;   state.wire52 = state.wire45 ^ state.wire52;
        state.wire54 = state.wire54 & state.wire49;   state.wire16 = state.wire51 ^ state.wire16;
        state.wire54 = state.wire16 ^ state.wire54;   state.wire55 = state.wire51 ^ state.wire55;
        state.wire55 = state.wire55 & ~state.wire49;   state.wire16 = state.wire45 & ~state.wire47;
        state.wire16 = state.wire46 ^ state.wire16;   state.wire16 = state.wire16 & ~state.wire49;
        // wire16 consumes the wire50 built from wire32 before wire50 is reused for wire46 &
        // ~wire45. wire38 and wire29 below likewise read their sources before those sources are
        // replaced.
        state.wire16 = state.wire50 ^ state.wire16;   state.wire50 = state.wire46 & ~state.wire45;
        state.wire38 = state.wire50 ^ state.wire38;   state.wire31 = state.wire38 ^ state.wire31;
        state.wire38 = state.wire50 & ~state.wire47;   state.wire38 = state.wire51 ^ state.wire38;
        state.wire29 = state.wire38 ^ state.wire29;   state.wire48 = state.wire38 ^ state.wire48;
        state.wire50 = state.wire50 & ~state.wire47;   state.wire50 = state.wire45 ^ state.wire50;
        // wire56 takes in a term by XOR on its entry value. wire50 is then rebuilt as (wire49 |
        // (wire45 ^ wire47)) ^ wire32, the value later finished with the ~wire11 mask.
        state.wire56 = state.wire50 ^ state.wire56;   state.wire50 = state.wire45 ^ state.wire47;
        state.wire50 = state.wire49 | state.wire50;   state.wire50 = state.wire32 ^ state.wire50;
        // wire9 still holds wire19 & ~wire10 from the opening block. It picks up wire37 and wire11
        // and is XORed into wire0, which completes the wire0 that later feeds wire7 and wire76.
        state.wire9 = state.wire37 ^ state.wire9;   state.wire9 = state.wire20 & state.wire9;
        state.wire9 = state.wire11 ^ state.wire9;   state.wire0 = state.wire9 ^ state.wire0;
        // wire57 ^ ((wire57 ^ wire17) & ~wire23) selects per bit: wire57 where wire23 is 1, wire17
        // where it is 0. Example: wire57=1, wire17=0, wire23=0 gives 0, and the OR with wire25
        // then forces 1 wherever wire25 is set. wire57 is read at its entry value and replaced
        // right after.
        state.wire9 = state.wire57 ^ state.wire17;   state.wire9 = state.wire9 & ~state.wire23;
        state.wire9 = state.wire57 ^ state.wire9;   state.wire9 = state.wire25 | state.wire9;
        state.wire57 = state.wire35 & ~state.wire17;   state.wire58 = state.wire57 ^ state.wire58;
        state.wire58 = state.wire25 | state.wire58;   state.wire11 = state.wire57 & state.wire23;
        state.wire11 = state.wire22 ^ state.wire11;   state.wire11 = state.wire25 | state.wire11;
        state.wire11 = state.wire57 ^ state.wire11;   state.wire11 = state.wire36 & state.wire11;
        // wire11 is finished by XOR with the entry value of wire59. It then drives the following
        // block together with wire60, wire61 and wire63, none of which is written in this method.
        state.wire11 = state.wire2 ^ state.wire11;   state.wire11 = state.wire11 ^ state.wire59;
        state.wire54 = state.wire54 & ~state.wire11;   state.wire54 = state.wire48 ^ state.wire54;
        // wire48 takes three values in this block: wire11 & ~wire60, then that XOR wire61, then
        // wire60 | wire11. Each reader depends on whichever value is current, so no statement can
        // move across these reassignments.
        state.wire48 = state.wire11 & ~state.wire60;   state.wire2 = state.wire61 & state.wire48;
        state.wire48 = state.wire48 ^ state.wire61;   state.wire62 = state.wire48 ^ state.wire62;
        state.wire56 = state.wire56 | state.wire11;   state.wire48 = state.wire60 | state.wire11;
        state.wire57 = state.wire61 & ~state.wire48;   state.wire57 = state.wire11 ^ state.wire57;
        state.wire57 = state.wire57 & state.wire63;   state.wire22 = state.wire61 & state.wire48;
        state.wire37 = state.wire61 & ~state.wire48;   state.wire32 = state.wire63 & ~state.wire37;
        state.wire32 = state.wire64 ^ state.wire32;   state.wire64 = state.wire48 & ~state.wire11;
        state.wire38 = state.wire48 ^ state.wire61;   state.wire51 = state.wire63 | state.wire38;
        state.wire65 = state.wire48 ^ state.wire65;   state.wire57 = state.wire65 ^ state.wire57;
        // wire65 is replaced by wire11 & wire60 only after its previous value has gone into
        // wire57. The following wire67 = wire11 & ~wire65 equals wire11 & ~wire60, because x & ~(x
        // & y) = x & ~y.
        state.wire65 = state.wire11 & state.wire60;   state.wire34 = state.wire63 | state.wire65;
        state.wire66 = state.wire65 ^ state.wire61;   state.wire66 = state.wire66 ^ state.wire63;
        state.wire67 = state.wire11 & ~state.wire65;   state.wire2 = state.wire67 ^ state.wire2;
        state.wire68 = state.wire67 ^ state.wire68;   state.wire68 = state.wire63 | state.wire68;
        state.wire68 = state.wire61 ^ state.wire68;   state.wire69 = state.wire67 ^ state.wire69;
        // wire70 = wire60 ^ wire11 is XORed into wire22 and ANDed twice with wire61. Only then is
        // it replaced in place by wire61 & ~wire70.
        state.wire67 = state.wire63 & ~state.wire69;   state.wire70 = state.wire60 ^ state.wire11;
        state.wire22 = state.wire70 ^ state.wire22;   state.wire22 = state.wire63 | state.wire22;
        state.wire71 = state.wire61 & state.wire70;   state.wire71 = state.wire65 ^ state.wire71;
        state.wire71 = state.wire71 & ~state.wire63;   state.wire71 = state.wire69 ^ state.wire71;
        state.wire69 = state.wire61 & state.wire70;   state.wire69 = state.wire64 ^ state.wire69;
        state.wire69 = state.wire63 & ~state.wire69;   state.wire70 = state.wire61 & ~state.wire70;
        state.wire70 = state.wire48 ^ state.wire70;   state.wire70 = state.wire63 | state.wire70;
        // wire72 and wire73 take in wire11 terms on their entry values. The resulting wire73 meets
        // wire148 later in the wire68 step.
        state.wire70 = state.wire37 ^ state.wire70;   state.wire72 = state.wire11 ^ state.wire72;
        state.wire22 = state.wire72 ^ state.wire22;   state.wire73 = state.wire72 ^ state.wire73;
        // Here the pending partials are finished in the form (x & ~wire11) ^ y or (wire11 | x) ^
        // y. Where wire11 is 1 these give y and ~y; where it is 0 both give x ^ y. Example: x=1,
        // y=0 gives 0 for the first form when wire11=1 and 1 when wire11=0.
        state.wire52 = state.wire11 | state.wire52;   state.wire52 = state.wire39 ^ state.wire52;
        state.wire39 = state.wire63 & ~state.wire11;   state.wire39 = state.wire2 ^ state.wire39;
        state.wire31 = state.wire31 & ~state.wire11;   state.wire31 = state.wire27 ^ state.wire31;
        state.wire5 = state.wire5 & ~state.wire11;   state.wire5 = state.wire50 ^ state.wire5;
        state.wire50 = state.wire61 & ~state.wire11;   state.wire50 = state.wire11 ^ state.wire50;
        state.wire69 = state.wire50 ^ state.wire69;   state.wire50 = state.wire63 | state.wire50;
        state.wire29 = state.wire29 & ~state.wire11;   state.wire29 = state.wire16 ^ state.wire29;
        state.wire55 = state.wire11 | state.wire55;   state.wire55 = state.wire53 ^ state.wire55;
        // wire74 seeds wire53 at its entry value before being masked in place by ~wire17. wire21
        // is read for wire53 before it is replaced by wire17 ^ wire19.
        state.wire53 = state.wire74 & ~state.wire17;   state.wire53 = state.wire26 ^ state.wire53;
        state.wire26 = state.wire53 & state.wire23;   state.wire75 = state.wire53 ^ state.wire75;
        state.wire53 = state.wire24 & ~state.wire17;   state.wire53 = state.wire21 ^ state.wire53;
        state.wire26 = state.wire53 ^ state.wire26;   state.wire26 = state.wire25 | state.wire26;
        state.wire74 = state.wire74 & ~state.wire17;   state.wire74 = state.wire24 ^ state.wire74;
        // wire17 ^ wire19 completes wire30, wire13 and wire28, which were left open in the opening
        // block. wire28 then goes into the wire7 that was ORed with wire23 early on.
        state.wire74 = state.wire74 & state.wire23;   state.wire21 = state.wire17 ^ state.wire19;
        state.wire30 = state.wire21 ^ state.wire30;   state.wire13 = state.wire30 ^ state.wire13;
        state.wire28 = state.wire21 ^ state.wire28;   state.wire7 = state.wire28 ^ state.wire7;
        // wire40 gates the combined wire7 before wire0 is mixed in, and the result goes into
        // wire76 by XOR. wire7 is then reused for wire77 ^ (wire17 | wire35), with wire77 read at
        // its entry value.
        state.wire7 = state.wire40 & ~state.wire7;   state.wire7 = state.wire0 ^ state.wire7;
        state.wire76 = state.wire7 ^ state.wire76;   state.wire7 = state.wire17 | state.wire35;
        state.wire7 = state.wire77 ^ state.wire7;   state.wire4 = state.wire7 ^ state.wire4;
        state.wire74 = state.wire7 ^ state.wire74;   state.wire26 = state.wire74 ^ state.wire26;
        // wire74 repeats the wire17 | wire35 term with wire78 at its entry value. wire78 is later
        // updated by XOR, and only the wire129 and wire132 steps after that update see the new
        // value.
        state.wire74 = state.wire17 | state.wire35;   state.wire74 = state.wire78 ^ state.wire74;
        state.wire74 = state.wire74 & ~state.wire23;   state.wire74 = state.wire25 | state.wire74;
        state.wire74 = state.wire4 ^ state.wire74;   state.wire74 = state.wire36 & ~state.wire74;
        state.wire4 = state.wire17 | state.wire24;   state.wire4 = state.wire23 & state.wire4;
        state.wire4 = state.wire53 ^ state.wire4;   state.wire9 = state.wire4 ^ state.wire9;
        // wire79 takes in the collected wire15 and, with wire6 and wire41, drives the next
        // stretch. wire15 is reused as wire6 ^ wire79 once its old value has been consumed.
        state.wire15 = state.wire9 ^ state.wire15;   state.wire79 = state.wire15 ^ state.wire79;
        state.wire15 = state.wire6 ^ state.wire79;   state.wire80 = state.wire79 | state.wire80;
        // wire81 and the new wire80 divide one value by wire41. wire81 keeps its bits where wire41
        // is 0, and wire80 = wire41 & ~old marks where wire41 is 1 and the old value is 0. wire81
        // must be taken first, because the second step overwrites wire80.
        state.wire80 = state.wire81 ^ state.wire80;   state.wire81 = state.wire80 & ~state.wire41;
        state.wire80 = state.wire41 & ~state.wire80;   state.wire82 = state.wire82 & ~state.wire79;
        state.wire82 = state.wire83 ^ state.wire82;   state.wire81 = state.wire82 ^ state.wire81;
        state.wire1 = state.wire81 ^ state.wire1;   state.wire80 = state.wire82 ^ state.wire80;
        // The same split by wire41 repeats with wire85, wire86 and wire88 and ends in wire19 and
        // wire90. wire19 is not read after this, so all its earlier readers saw its entry value.
        state.wire84 = state.wire80 ^ state.wire84;   state.wire85 = state.wire85 & ~state.wire79;
        state.wire85 = state.wire86 ^ state.wire85;   state.wire86 = state.wire85 & ~state.wire41;
        // These wire6/wire79 products are kept for the wire138 block: wire80 = wire6 & ~wire79,
        // wire83 = wire6 & wire79, wire9 = wire79 & ~wire83 (which is wire79 & ~wire6), wire53 =
        // wire6 & ~wire79 and wire85 = wire79 & ~wire6. Example: wire6=1, wire79=0 sets only
        // wire80 and wire53.
        state.wire85 = state.wire41 & ~state.wire85;   state.wire80 = state.wire6 & ~state.wire79;
        state.wire82 = state.wire80 & ~state.wire87;   state.wire81 = state.wire80 & ~state.wire87;
        state.wire83 = state.wire6 & state.wire79;   state.wire9 = state.wire79 & ~state.wire83;
        state.wire4 = state.wire87 | state.wire9;   state.wire53 = state.wire79 | state.wire6;
        state.wire53 = state.wire53 & ~state.wire79;   state.wire88 = state.wire79 | state.wire88;
        state.wire88 = state.wire89 ^ state.wire88;   state.wire86 = state.wire88 ^ state.wire86;
        state.wire19 = state.wire86 ^ state.wire19;   state.wire85 = state.wire88 ^ state.wire85;
        state.wire90 = state.wire85 ^ state.wire90;   state.wire85 = state.wire79 & ~state.wire6;
        // wire91 and wire92 accumulate on their entry values. wire92 is gated by ~wire23 and
        // wire40 before wire13 is mixed in, and the result goes into wire93. The block below is
        // then driven by wire93, wire94, wire95, wire97, wire99 and wire100; wire94, wire95,
        // wire97 and wire99 are never written here.
        state.wire91 = state.wire17 ^ state.wire91;   state.wire92 = state.wire91 ^ state.wire92;
        state.wire92 = state.wire92 & ~state.wire23;   state.wire92 = state.wire10 ^ state.wire92;
        state.wire92 = state.wire40 & state.wire92;   state.wire92 = state.wire13 ^ state.wire92;
        state.wire93 = state.wire92 ^ state.wire93;   state.wire92 = state.wire94 | state.wire93;
        state.wire13 = state.wire95 & ~state.wire93;   state.wire10 = state.wire95 & ~state.wire93;
        state.wire91 = state.wire95 & state.wire93;   state.wire91 = state.wire94 & ~state.wire91;
        state.wire96 = state.wire93 ^ state.wire96;   state.wire88 = state.wire93 & ~state.wire97;
        // wire89 = wire93 & ~(wire93 & ~wire97) reduces to wire93 & wire97, the same value wire0
        // receives shortly after. wire77 = wire88 ^ (wire95 & ~wire88) equals wire88 | wire95.
        state.wire86 = state.wire95 & state.wire88;   state.wire89 = state.wire93 & ~state.wire88;
        state.wire7 = state.wire94 & ~state.wire89;   state.wire77 = state.wire95 & ~state.wire88;
        state.wire77 = state.wire88 ^ state.wire77;   state.wire0 = state.wire93 & state.wire97;
        state.wire28 = state.wire0 ^ state.wire95;   state.wire92 = state.wire28 ^ state.wire92;
        state.wire28 = state.wire28 & state.wire94;   state.wire21 = state.wire95 & state.wire93;
        state.wire30 = state.wire95 & ~state.wire93;   state.wire30 = state.wire30 & state.wire94;
        state.wire30 = state.wire98 ^ state.wire30;   state.wire30 = state.wire99 & ~state.wire30;
        state.wire98 = state.wire95 & ~state.wire93;   state.wire98 = state.wire88 ^ state.wire98;
        state.wire88 = state.wire95 & state.wire93;   state.wire88 = state.wire0 ^ state.wire88;
        // wire27 = wire88 ^ (wire88 & ~wire94) reduces to wire88 & wire94, the same value as
        // wire16. It is then gated by wire99 and ORed with wire100.
        state.wire16 = state.wire88 & state.wire94;   state.wire27 = state.wire88 & ~state.wire94;
        state.wire27 = state.wire88 ^ state.wire27;   state.wire27 = state.wire99 & state.wire27;
        state.wire27 = state.wire100 | state.wire27;   state.wire88 = state.wire95 & state.wire93;
        state.wire2 = state.wire95 & ~state.wire93;   state.wire2 = state.wire0 ^ state.wire2;
        state.wire2 = state.wire2 & state.wire94;   state.wire2 = state.wire96 ^ state.wire2;
        // wire96 is replaced by wire97 ^ wire93 only after its accumulated value has been mixed
        // into wire2. The new wire96 seeds wire88, wire0, wire13 and wire28.
        state.wire2 = state.wire99 & state.wire2;   state.wire96 = state.wire97 ^ state.wire93;
        state.wire88 = state.wire96 ^ state.wire88;   state.wire88 = state.wire88 & ~state.wire94;
        state.wire88 = state.wire98 ^ state.wire88;   state.wire0 = state.wire95 & ~state.wire96;
        state.wire0 = state.wire0 & state.wire94;   state.wire13 = state.wire96 ^ state.wire13;
        state.wire16 = state.wire13 ^ state.wire16;   state.wire16 = state.wire99 & state.wire16;
        state.wire16 = state.wire92 ^ state.wire16;   state.wire28 = state.wire96 ^ state.wire28;
        // wire28 is reused as wire93 & ~wire83, where wire83 is wire6 & wire79. wire96 is then
        // replaced again by wire97 & ~wire93.
        state.wire101 = state.wire28 ^ state.wire101;   state.wire28 = state.wire93 & ~state.wire83;
        state.wire96 = state.wire97 & ~state.wire93;   state.wire92 = state.wire94 & ~state.wire96;
        state.wire92 = state.wire98 ^ state.wire92;   state.wire92 = state.wire99 & state.wire92;
        state.wire10 = state.wire96 ^ state.wire10;   state.wire98 = state.wire94 & ~state.wire10;
        state.wire98 = state.wire89 ^ state.wire98;   state.wire92 = state.wire98 ^ state.wire92;
        state.wire92 = state.wire92 & ~state.wire100;   state.wire92 = state.wire16 ^ state.wire92;
        // wire102 is written only here and later acts as a gate alongside wire121 and wire133.
        state.wire102 = state.wire92 ^ state.wire102;   state.wire10 = state.wire94 & ~state.wire10;
        state.wire10 = state.wire77 ^ state.wire10;   state.wire30 = state.wire10 ^ state.wire30;
        state.wire10 = state.wire96 | state.wire93;   state.wire21 = state.wire10 ^ state.wire21;
        state.wire91 = state.wire21 ^ state.wire91;   state.wire91 = state.wire99 & state.wire91;
        state.wire91 = state.wire7 ^ state.wire91;   state.wire91 = state.wire91 | state.wire100;
        // wire91 is completed with wire103, which is never written in this method. wire20 and
        // wire104 are finished by XOR just below, so the later wire20 & ~wire18 products and the
        // wire140 and wire67 steps see these new values.
        state.wire91 = state.wire101 ^ state.wire91;   state.wire91 = state.wire91 ^ state.wire103;
        state.wire86 = state.wire10 ^ state.wire86;   state.wire0 = state.wire86 ^ state.wire0;
        state.wire2 = state.wire0 ^ state.wire2;   state.wire2 = state.wire2 & ~state.wire100;
        state.wire2 = state.wire30 ^ state.wire2;   state.wire20 = state.wire2 ^ state.wire20;
        state.wire2 = state.wire95 & state.wire96;   state.wire2 = state.wire96 ^ state.wire2;
        state.wire2 = state.wire99 & ~state.wire2;   state.wire2 = state.wire88 ^ state.wire2;
        state.wire27 = state.wire2 ^ state.wire27;   state.wire104 = state.wire27 ^ state.wire104;
        // wire24 is masked in place by ~wire17 while wire17 still holds its early value. The chain
        // ends in wire74 and is folded into wire105, which is written only here and masks much of
        // what follows.
        state.wire24 = state.wire24 & ~state.wire17;   state.wire24 = state.wire35 ^ state.wire24;
        state.wire24 = state.wire24 & state.wire23;   state.wire24 = state.wire25 | state.wire24;
        state.wire24 = state.wire75 ^ state.wire24;   state.wire74 = state.wire24 ^ state.wire74;
        // wire106 and wire107 are read at their entry values and masked against wire105 in
        // opposite ways. wire106 keeps its bits where wire105 is 0, and wire107 keeps the bits of
        // wire105 where its own old value is 0.
        state.wire105 = state.wire74 ^ state.wire105;   state.wire106 = state.wire106 & ~state.wire105;
        state.wire107 = state.wire105 & ~state.wire107;   state.wire74 = state.wire17 | state.wire35;
        state.wire74 = state.wire23 & ~state.wire74;   state.wire58 = state.wire74 ^ state.wire58;
        state.wire58 = state.wire36 & state.wire58;   state.wire58 = state.wire26 ^ state.wire58;
        // wire108 is finished and folded into wire109. wire108, wire110, wire111 and wire41 then
        // drive the next block; wire110 and wire111 are never written in this method.
        state.wire108 = state.wire58 ^ state.wire108;   state.wire109 = state.wire108 ^ state.wire109;
        state.wire58 = state.wire110 | state.wire108;   state.wire26 = state.wire111 | state.wire58;
        state.wire26 = state.wire41 | state.wire26;   state.wire58 = state.wire111 | state.wire58;
        state.wire74 = state.wire108 & ~state.wire110;   state.wire24 = state.wire74 & ~state.wire111;
        state.wire75 = state.wire74 & ~state.wire41;   state.wire27 = state.wire74 ^ state.wire111;
        // wire2 = wire108 & ~(wire108 & ~wire110) reduces to wire108 & wire110, the same value
        // wire30 receives a few steps later.
        state.wire27 = state.wire27 ^ state.wire41;   state.wire2 = state.wire108 & ~state.wire74;
        state.wire88 = state.wire41 | state.wire2;   state.wire88 = state.wire108 ^ state.wire88;
        state.wire96 = state.wire2 ^ state.wire111;   state.wire96 = state.wire96 & ~state.wire41;
        // This is the last read of wire44's entry value. wire44 is then replaced by wire111 |
        // wire74, passes that value to wire43, and is reused for wire108 & ~wire111.
        state.wire96 = state.wire44 ^ state.wire96;   state.wire58 = state.wire2 ^ state.wire58;
        state.wire58 = state.wire58 & ~state.wire41;   state.wire58 = state.wire108 ^ state.wire58;
        state.wire2 = state.wire74 & ~state.wire111;   state.wire44 = state.wire111 | state.wire74;
        state.wire43 = state.wire44 ^ state.wire43;   state.wire44 = state.wire108 & ~state.wire111;
        // wire0 = wire110 ^ wire108 is the common base for wire86, wire44, wire30, wire101 and
        // wire2 below. wire74 is reused as wire110 & ~wire108 after its last reader.
        state.wire30 = state.wire108 & state.wire110;   state.wire0 = state.wire110 ^ state.wire108;
        state.wire86 = state.wire0 & ~state.wire111;   state.wire86 = state.wire30 ^ state.wire86;
        state.wire42 = state.wire86 ^ state.wire42;   state.wire86 = state.wire0 & ~state.wire111;
        state.wire86 = state.wire74 ^ state.wire86;   state.wire44 = state.wire0 ^ state.wire44;
        state.wire44 = state.wire41 | state.wire44;   state.wire74 = state.wire110 & ~state.wire108;
        state.wire30 = state.wire111 | state.wire74;   state.wire30 = state.wire0 ^ state.wire30;
        state.wire44 = state.wire30 ^ state.wire44;   state.wire30 = state.wire111 | state.wire74;
        state.wire30 = state.wire110 ^ state.wire30;   state.wire10 = state.wire41 | state.wire30;
        // wire30 is reset to wire74 | wire108, which equals wire110 | wire108. wire101 is then set
        // to wire30 & ~wire111 three times, with wire33, wire26 and wire10 each taking one version
        // before it is altered.
        state.wire75 = state.wire30 ^ state.wire75;   state.wire30 = state.wire74 | state.wire108;
        state.wire101 = state.wire30 & ~state.wire111;   state.wire33 = state.wire101 ^ state.wire33;
        state.wire26 = state.wire101 ^ state.wire26;   state.wire101 = state.wire30 & ~state.wire111;
        state.wire101 = state.wire108 ^ state.wire101;   state.wire10 = state.wire101 ^ state.wire10;
        state.wire101 = state.wire30 & ~state.wire111;   state.wire101 = state.wire0 ^ state.wire101;
        state.wire101 = state.wire41 | state.wire101;   state.wire2 = state.wire30 ^ state.wire2;
        state.wire101 = state.wire2 ^ state.wire101;   state.wire2 = state.wire74 & ~state.wire111;
        state.wire2 = state.wire0 ^ state.wire2;   state.wire2 = state.wire41 | state.wire2;
        state.wire2 = state.wire109 ^ state.wire2;   state.wire24 = state.wire74 ^ state.wire24;
        // wire112, wire113 and wire114 are read at their entry values, and the chain also takes in
        // the entry value of wire59. It ends, after wire116 and wire117, in wire118 by XOR.
        state.wire24 = state.wire24 ^ state.wire41;   state.wire112 = state.wire113 & ~state.wire112;
        state.wire114 = state.wire112 & ~state.wire114;   state.wire114 = state.wire59 & ~state.wire114;
        state.wire115 = state.wire114 ^ state.wire115;   state.wire115 = state.wire115 | state.wire116;
        state.wire115 = state.wire117 ^ state.wire115;   state.wire118 = state.wire115 ^ state.wire118;
        state.wire115 = state.wire118 & ~state.wire119;   state.wire115 = state.wire115 & ~state.wire120;
        state.wire117 = state.wire118 & state.wire121;   state.wire117 = state.wire122 ^ state.wire117;
        // wire59 = wire123 ^ (wire118 & ~wire123) equals wire123 | wire118, and the OR with
        // wire120 then sets every bit where wire120 is 1. Example: wire118=1, wire123=0 gives 1
        // regardless of wire120.
        state.wire114 = state.wire121 ^ state.wire118;   state.wire59 = state.wire118 & ~state.wire123;
        state.wire59 = state.wire123 ^ state.wire59;   state.wire59 = state.wire59 | state.wire120;
        state.wire112 = state.wire118 & state.wire121;   state.wire112 = state.wire124 ^ state.wire112;
        state.wire124 = state.wire118 & ~state.wire125;   state.wire124 = state.wire123 ^ state.wire124;
        state.wire113 = state.wire124 | state.wire120;   state.wire113 = state.wire114 ^ state.wire113;
        state.wire124 = state.wire124 | state.wire120;   state.wire124 = state.wire112 ^ state.wire124;
        state.wire124 = state.wire103 | state.wire124;   state.wire112 = state.wire118 & ~state.wire122;
        state.wire112 = state.wire126 ^ state.wire112;   state.wire59 = state.wire112 ^ state.wire59;
        state.wire127 = state.wire118 & state.wire127;   state.wire127 = state.wire120 | state.wire127;
        state.wire112 = state.wire118 & ~state.wire121;   state.wire112 = state.wire125 ^ state.wire112;
        state.wire127 = state.wire112 ^ state.wire127;   state.wire124 = state.wire127 ^ state.wire124;
        // wire128 first goes into wire115 and is then rebuilt from wire118 & ~wire125, finished
        // with wire117, the ~wire103 mask and wire113.
        state.wire128 = state.wire118 & ~state.wire128;   state.wire128 = state.wire119 ^ state.wire128;
        state.wire115 = state.wire128 ^ state.wire115;   state.wire128 = state.wire118 & ~state.wire125;
        state.wire128 = state.wire128 & ~state.wire120;   state.wire128 = state.wire117 ^ state.wire128;
        state.wire128 = state.wire128 & ~state.wire103;   state.wire128 = state.wire113 ^ state.wire128;
        state.wire125 = state.wire118 & state.wire125;   state.wire125 = state.wire123 ^ state.wire125;
        // wire129 is ORed with wire103 and finished with wire59. The entry value of wire130 then
        // gates it, and the result is folded into wire116, which drives the next block with
        // wire94, wire100, wire105 and wire131; wire131 is never written here.
        state.wire129 = state.wire125 ^ state.wire129;   state.wire129 = state.wire103 | state.wire129;
        state.wire129 = state.wire59 ^ state.wire129;   state.wire59 = state.wire130 & ~state.wire129;
        state.wire59 = state.wire124 ^ state.wire59;   state.wire116 = state.wire59 ^ state.wire116;
        state.wire59 = state.wire94 & ~state.wire116;   state.wire123 = state.wire100 & ~state.wire59;
        state.wire113 = state.wire59 ^ state.wire100;   state.wire113 = state.wire113 & ~state.wire105;
        state.wire117 = state.wire100 & state.wire59;   state.wire117 = state.wire117 & ~state.wire105;
        // wire119 = wire94 & ~wire59 with wire59 = wire94 & ~wire116 reduces to wire94 & wire116,
        // and wire127 = wire119 ^ (wire100 & ~wire119) equals wire100 | wire119. Example:
        // wire94=1, wire116=1, wire100=0 gives wire119=1 and wire127=1.
        state.wire117 = state.wire59 ^ state.wire117;   state.wire119 = state.wire94 & ~state.wire59;
        state.wire127 = state.wire100 & ~state.wire119;   state.wire127 = state.wire119 ^ state.wire127;
        state.wire119 = state.wire100 & ~state.wire119;   state.wire119 = state.wire105 | state.wire119;
        state.wire112 = state.wire100 & ~state.wire59;   state.wire126 = state.wire116 ^ state.wire94;
        state.wire114 = state.wire100 & state.wire126;   state.wire114 = state.wire59 ^ state.wire114;
        state.wire109 = state.wire100 & state.wire126;   state.wire0 = state.wire126 ^ state.wire100;
        state.wire0 = state.wire0 & ~state.wire105;   state.wire123 = state.wire126 ^ state.wire123;
        state.wire119 = state.wire123 ^ state.wire119;   state.wire126 = state.wire100 & ~state.wire126;
        state.wire126 = state.wire59 ^ state.wire126;   state.wire106 = state.wire126 ^ state.wire106;
        state.wire106 = state.wire131 & ~state.wire106;   state.wire126 = state.wire116 & state.wire94;
        state.wire126 = state.wire100 & state.wire126;   state.wire126 = state.wire94 ^ state.wire126;
        state.wire126 = state.wire105 | state.wire126;   state.wire59 = state.wire100 & ~state.wire116;
        // The older partials are finished with wire116: wire52 goes into wire118 and wire54 into
        // wire17. Every later read of wire17 or wire118 sees these new values, so these steps must
        // stay ahead of the wire35, wire78 and wire121 stages.
        state.wire126 = state.wire59 ^ state.wire126;   state.wire52 = state.wire116 & ~state.wire52;
        state.wire52 = state.wire5 ^ state.wire52;   state.wire118 = state.wire52 ^ state.wire118;
        state.wire54 = state.wire54 & ~state.wire116;   state.wire54 = state.wire55 ^ state.wire54;
        state.wire17 = state.wire54 ^ state.wire17;   state.wire54 = state.wire116 | state.wire94;
        state.wire132 = state.wire54 ^ state.wire132;   state.wire52 = state.wire105 & ~state.wire132;
        state.wire52 = state.wire127 ^ state.wire52;   state.wire52 = state.wire131 & ~state.wire52;
        state.wire132 = state.wire105 | state.wire132;   state.wire5 = state.wire105 & ~state.wire54;
        state.wire5 = state.wire123 ^ state.wire5;   state.wire5 = state.wire131 & state.wire5;
        state.wire123 = state.wire100 & state.wire116;   state.wire29 = state.wire116 & ~state.wire29;
        // wire133 is finished and combined with wire1 into the full set of two-input results:
        // wire55 the XOR, wire59 the AND, wire30 and wire21 the two AND-NOT directions, and wire7
        // and wire77 both the OR. Example: wire1=1, wire133=0 sets wire55, wire30, wire7 and
        // wire77 only.
        state.wire29 = state.wire55 ^ state.wire29;   state.wire133 = state.wire29 ^ state.wire133;
        state.wire29 = state.wire102 & state.wire133;   state.wire55 = state.wire1 ^ state.wire133;
        state.wire59 = state.wire1 & state.wire133;   state.wire30 = state.wire1 & ~state.wire133;
        state.wire7 = state.wire133 | state.wire30;   state.wire21 = state.wire133 & ~state.wire1;
        state.wire77 = state.wire133 | state.wire1;   state.wire92 = state.wire100 & ~state.wire116;
        state.wire92 = state.wire116 ^ state.wire92;   state.wire16 = state.wire92 & ~state.wire105;
        state.wire56 = state.wire116 & state.wire56;   state.wire56 = state.wire31 ^ state.wire56;
        state.wire134 = state.wire56 ^ state.wire134;   state.wire135 = state.wire116 ^ state.wire135;
        state.wire107 = state.wire135 ^ state.wire107;   state.wire0 = state.wire135 ^ state.wire0;
        state.wire0 = state.wire131 & state.wire0;   state.wire0 = state.wire107 ^ state.wire0;
        state.wire107 = state.wire116 & ~state.wire94;   state.wire109 = state.wire107 ^ state.wire109;
        state.wire113 = state.wire109 ^ state.wire113;   state.wire106 = state.wire113 ^ state.wire106;
        state.wire136 = state.wire107 ^ state.wire136;   state.wire136 = state.wire136 & ~state.wire105;
        state.wire136 = state.wire114 ^ state.wire136;   state.wire136 = state.wire131 & state.wire136;
        // Bits where wire49 is 1 are set before the wire123 term is XORed in. The result goes into
        // wire137, which is later read only in the wire67 step.
        state.wire136 = state.wire117 ^ state.wire136;   state.wire136 = state.wire49 | state.wire136;
        state.wire123 = state.wire107 ^ state.wire123;   state.wire123 = state.wire131 & ~state.wire123;
        state.wire123 = state.wire119 ^ state.wire123;   state.wire136 = state.wire123 ^ state.wire136;
        state.wire137 = state.wire136 ^ state.wire137;   state.wire136 = state.wire100 & state.wire107;
        state.wire136 = state.wire107 ^ state.wire136;   state.wire136 = state.wire136 & ~state.wire105;
        state.wire136 = state.wire54 ^ state.wire136;   state.wire52 = state.wire136 ^ state.wire52;
        state.wire52 = state.wire52 & ~state.wire49;   state.wire52 = state.wire106 ^ state.wire52;
        // wire52 is completed with the entry value of wire130. wire130 is read at that value
        // several times before the wire147 step overwrites it.
        state.wire52 = state.wire52 ^ state.wire130;   state.wire112 = state.wire107 ^ state.wire112;
        state.wire16 = state.wire112 ^ state.wire16;   state.wire5 = state.wire16 ^ state.wire5;
        state.wire107 = state.wire94 | state.wire107;   state.wire16 = state.wire107 ^ state.wire100;
        state.wire16 = state.wire16 & ~state.wire105;   state.wire16 = state.wire92 ^ state.wire16;
        state.wire16 = state.wire131 & ~state.wire16;   state.wire16 = state.wire126 ^ state.wire16;
        state.wire16 = state.wire49 | state.wire16;   state.wire16 = state.wire0 ^ state.wire16;
        // wire35 takes in the wire16 result. wire16 = (wire17 | wire35) ^ wire35 then equals
        // wire17 & ~wire35; wire0, wire92 and wire106 all get wire35 & ~wire17; and wire112 gets
        // the OR. Example: wire17=1, wire35=0 gives wire16=1, wire112=1 and zeros in the other
        // three.
        state.wire35 = state.wire16 ^ state.wire35;   state.wire16 = state.wire17 | state.wire35;
        state.wire16 = state.wire35 ^ state.wire16;   state.wire0 = state.wire35 & ~state.wire17;
        state.wire126 = state.wire35 & ~state.wire91;   state.wire92 = state.wire35 & ~state.wire17;
        state.wire112 = state.wire17 | state.wire35;   state.wire106 = state.wire35 & ~state.wire17;
        state.wire107 = state.wire100 & state.wire107;   state.wire107 = state.wire54 ^ state.wire107;
        state.wire132 = state.wire107 ^ state.wire132;   state.wire132 = state.wire131 & state.wire132;
        state.wire107 = state.wire105 | state.wire107;   state.wire107 = state.wire127 ^ state.wire107;
        state.wire132 = state.wire107 ^ state.wire132;   state.wire132 = state.wire132 & ~state.wire49;
        // wire12 is finished here and later masks the wire8 and wire3 steps.
        state.wire132 = state.wire5 ^ state.wire132;   state.wire12 = state.wire132 ^ state.wire12;
        state.wire129 = state.wire129 & ~state.wire130;   state.wire129 = state.wire124 ^ state.wire129;
        // wire138 drives the next stretch, together with the kept wire6/wire79 products (wire83,
        // wire85, wire80, wire9, wire15) and with wire87, wire93 and wire99. wire87 is never
        // written in this method.
        state.wire138 = state.wire129 ^ state.wire138;   state.wire129 = state.wire79 ^ state.wire138;
        state.wire129 = state.wire129 & ~state.wire87;   state.wire124 = state.wire138 & state.wire83;
        state.wire124 = state.wire124 & ~state.wire87;   state.wire132 = state.wire138 & state.wire85;
        state.wire132 = state.wire15 ^ state.wire132;   state.wire132 = state.wire132 & ~state.wire87;
        state.wire5 = state.wire138 & state.wire15;   state.wire5 = state.wire15 ^ state.wire5;
        state.wire107 = state.wire138 & ~state.wire79;   state.wire107 = state.wire107 & state.wire87;
        state.wire127 = state.wire138 & ~state.wire6;   state.wire82 = state.wire127 ^ state.wire82;
        state.wire82 = state.wire93 & state.wire82;   state.wire127 = state.wire138 & ~state.wire6;
        state.wire127 = state.wire9 ^ state.wire127;   state.wire132 = state.wire127 ^ state.wire132;
        // ORing with wire99 sets wire82 wherever wire99 is 1. wire82 then meets the wire127 chain
        // and is XORed into wire8, which drives the wire84 masks and the wire3 block.
        state.wire82 = state.wire132 ^ state.wire82;   state.wire82 = state.wire82 | state.wire99;
        state.wire132 = state.wire80 ^ state.wire138;   state.wire132 = state.wire132 ^ state.wire87;
        state.wire127 = state.wire138 & ~state.wire79;   state.wire127 = state.wire79 ^ state.wire127;
        state.wire54 = state.wire127 & ~state.wire87;   state.wire54 = state.wire15 ^ state.wire54;
        state.wire127 = state.wire87 | state.wire127;   state.wire127 = state.wire138 ^ state.wire127;
        state.wire127 = state.wire93 & state.wire127;   state.wire127 = state.wire54 ^ state.wire127;
        state.wire82 = state.wire127 ^ state.wire82;   state.wire8 = state.wire82 ^ state.wire8;
        // wire82, wire127 and wire136 all start as wire8 & ~wire84, with wire84 taken from the
        // wire41 split. wire136 is then wire8 ^ (wire8 & ~wire84), which is wire8 & wire84.
        state.wire82 = state.wire8 & ~state.wire84;   state.wire127 = state.wire8 & ~state.wire84;
        // wire30 is still wire1 & ~wire133 here, and wire123 and wire119 likewise use wire55 and
        // wire21 from the two-input set.
        state.wire54 = state.wire30 & state.wire8;   state.wire54 = state.wire12 | state.wire54;
        state.wire136 = state.wire8 & ~state.wire84;   state.wire136 = state.wire8 ^ state.wire136;
        state.wire123 = state.wire55 & ~state.wire8;   state.wire119 = state.wire8 & ~state.wire21;
        state.wire119 = state.wire119 & ~state.wire12;   state.wire117 = state.wire138 & ~state.wire79;
        state.wire117 = state.wire83 ^ state.wire117;   state.wire81 = state.wire117 ^ state.wire81;
        state.wire81 = state.wire93 & state.wire81;   state.wire117 = state.wire138 & state.wire83;
        state.wire117 = state.wire15 ^ state.wire117;   state.wire114 = state.wire138 & state.wire6;
        state.wire107 = state.wire114 ^ state.wire107;   state.wire107 = state.wire93 & state.wire107;
        state.wire107 = state.wire124 ^ state.wire107;   state.wire107 = state.wire99 | state.wire107;
        state.wire114 = state.wire87 | state.wire114;   state.wire114 = state.wire5 ^ state.wire114;
        state.wire81 = state.wire114 ^ state.wire81;   state.wire80 = state.wire138 & state.wire80;
        state.wire80 = state.wire79 ^ state.wire80;   state.wire4 = state.wire80 ^ state.wire4;
        state.wire4 = state.wire93 & ~state.wire4;   state.wire85 = state.wire85 ^ state.wire138;
        state.wire80 = state.wire138 & ~state.wire83;   state.wire80 = state.wire53 ^ state.wire80;
        state.wire80 = state.wire87 & ~state.wire80;   state.wire80 = state.wire117 ^ state.wire80;
        state.wire28 = state.wire80 ^ state.wire28;   state.wire107 = state.wire28 ^ state.wire107;
        // wire121 is finished and, with wire133 and wire102, builds a second two-input set. wire28
        // = wire121 & wire133, wire53 = wire121 & ~wire133, and wire114 = wire121 & ~wire53 is
        // again wire121 & wire133.
        state.wire121 = state.wire107 ^ state.wire121;   state.wire107 = state.wire118 & state.wire121;
        state.wire28 = state.wire121 & state.wire133;   state.wire80 = state.wire102 & state.wire28;
        state.wire29 = state.wire28 ^ state.wire29;   state.wire53 = state.wire121 & ~state.wire133;
        state.wire114 = state.wire121 & ~state.wire53;   state.wire5 = state.wire102 & ~state.wire114;
        state.wire124 = state.wire102 & ~state.wire53;   state.wire113 = state.wire102 & state.wire53;
        state.wire109 = state.wire102 & state.wire53;   state.wire135 = state.wire102 & state.wire53;
        state.wire135 = state.wire133 ^ state.wire135;   state.wire80 = state.wire53 ^ state.wire80;
        state.wire56 = state.wire102 & state.wire53;   state.wire53 = state.wire102 & ~state.wire53;
        // wire31 = wire121 ^ (wire102 & ~wire121) equals wire121 | wire102. Example: wire121=0,
        // wire102=1 gives wire31=1. wire98 = wire133 ^ wire121 is the base for wire124, wire89 and
        // wire28.
        state.wire53 = state.wire133 ^ state.wire53;   state.wire31 = state.wire102 & ~state.wire121;
        state.wire31 = state.wire121 ^ state.wire31;   state.wire98 = state.wire133 ^ state.wire121;
        state.wire124 = state.wire98 ^ state.wire124;   state.wire89 = state.wire102 & ~state.wire98;
        state.wire89 = state.wire28 ^ state.wire89;   state.wire28 = state.wire102 & state.wire98;
        state.wire28 = state.wire114 ^ state.wire28;   state.wire114 = state.wire133 | state.wire121;
        state.wire56 = state.wire114 ^ state.wire56;   state.wire5 = state.wire114 ^ state.wire5;
        state.wire13 = state.wire102 & ~state.wire121;   state.wire13 = state.wire98 ^ state.wire13;
        state.wire72 = state.wire102 & ~state.wire121;   state.wire72 = state.wire114 ^ state.wire72;
        // wire114 is reused as wire133 & ~wire121, and wire48 = wire114 | wire121 equals wire133 |
        // wire121. wire64 and wire65 both take wire102 & wire48 before different XORs.
        state.wire114 = state.wire133 & ~state.wire121;   state.wire37 = state.wire102 & state.wire114;
        state.wire109 = state.wire114 ^ state.wire109;   state.wire48 = state.wire114 | state.wire121;
        state.wire64 = state.wire102 & state.wire48;   state.wire64 = state.wire98 ^ state.wire64;
        state.wire65 = state.wire102 & state.wire48;   state.wire65 = state.wire133 ^ state.wire65;
        state.wire139 = state.wire138 & ~state.wire9;   state.wire139 = state.wire15 ^ state.wire139;
        state.wire139 = state.wire87 | state.wire139;   state.wire139 = state.wire117 ^ state.wire139;
        state.wire4 = state.wire139 ^ state.wire4;   state.wire4 = state.wire4 & ~state.wire99;
        // wire140 is finished and split against wire104. wire4 = wire104 ^ (wire140 & ~wire104) is
        // their OR, wire81 = wire140 & ~wire104, wire139 their XOR and wire117 their AND. Example:
        // wire140=1, wire104=0 gives 1, 1, 1 and 0.
        state.wire4 = state.wire81 ^ state.wire4;   state.wire140 = state.wire4 ^ state.wire140;
        state.wire4 = state.wire140 & ~state.wire104;   state.wire4 = state.wire104 ^ state.wire4;
        state.wire81 = state.wire140 & ~state.wire104;   state.wire139 = state.wire104 ^ state.wire140;
        state.wire117 = state.wire140 & state.wire104;   state.wire9 = state.wire138 & ~state.wire9;
        state.wire9 = state.wire83 ^ state.wire9;   state.wire129 = state.wire9 ^ state.wire129;
        state.wire9 = state.wire93 & ~state.wire129;   state.wire9 = state.wire132 ^ state.wire9;
        state.wire129 = state.wire93 & state.wire129;   state.wire132 = state.wire6 ^ state.wire138;
        state.wire132 = state.wire132 & ~state.wire87;   state.wire132 = state.wire85 ^ state.wire132;
        state.wire129 = state.wire132 ^ state.wire129;   state.wire129 = state.wire129 & ~state.wire99;
        // wire78 takes in wire129, and its combinations with wire35 and wire17 fill wire106,
        // wire9, wire85, wire83, wire15 and wire141 to wire146. wire129 is rewritten several times
        // along the way, so each statement reads whichever value is current.
        state.wire129 = state.wire9 ^ state.wire129;   state.wire78 = state.wire129 ^ state.wire78;
        state.wire129 = state.wire35 | state.wire78;   state.wire106 = state.wire129 ^ state.wire106;
        state.wire9 = state.wire129 & ~state.wire35;   state.wire9 = state.wire17 | state.wire9;
        state.wire132 = state.wire78 & state.wire35;   state.wire85 = state.wire17 | state.wire132;
        state.wire85 = state.wire129 ^ state.wire85;   state.wire83 = state.wire17 | state.wire132;
        state.wire15 = state.wire35 & ~state.wire132;   state.wire141 = state.wire15 ^ state.wire17;
        state.wire92 = state.wire78 ^ state.wire92;   state.wire142 = state.wire78 ^ state.wire35;
        state.wire143 = state.wire17 | state.wire142;   state.wire143 = state.wire132 ^ state.wire143;
        state.wire144 = state.wire142 & ~state.wire17;   state.wire144 = state.wire129 ^ state.wire144;
        // wire145 and wire146 both start as wire78 & ~wire35 & ~wire17. wire129 is then set to
        // wire142 ^ that product, where wire142 = wire78 ^ wire35.
        state.wire129 = state.wire78 & ~state.wire35;   state.wire83 = state.wire129 ^ state.wire83;
        state.wire145 = state.wire129 & ~state.wire17;   state.wire145 = state.wire35 ^ state.wire145;
        state.wire146 = state.wire129 & ~state.wire17;   state.wire129 = state.wire129 & ~state.wire17;
        // wire147 takes in wire125, is ORed with wire103 and finished with wire115. wire148 then
        // finishes wire67, wire68, wire69, wire38, wire51, wire71, wire62 and wire50, several of
        // them gated by wire46.
        state.wire129 = state.wire142 ^ state.wire129;   state.wire147 = state.wire125 ^ state.wire147;
        state.wire147 = state.wire103 | state.wire147;   state.wire147 = state.wire115 ^ state.wire147;
        state.wire115 = state.wire130 & ~state.wire147;   state.wire115 = state.wire128 ^ state.wire115;
        state.wire148 = state.wire115 ^ state.wire148;   state.wire67 = state.wire148 | state.wire67;
        state.wire67 = state.wire34 ^ state.wire67;   state.wire67 = state.wire46 | state.wire67;
        state.wire68 = state.wire148 | state.wire68;   state.wire68 = state.wire73 ^ state.wire68;
        state.wire69 = state.wire148 | state.wire69;   state.wire69 = state.wire39 ^ state.wire69;
        state.wire69 = state.wire69 & ~state.wire46;   state.wire38 = state.wire38 & ~state.wire148;
        state.wire38 = state.wire66 ^ state.wire38;   state.wire51 = state.wire148 | state.wire51;
        state.wire51 = state.wire70 ^ state.wire51;   state.wire51 = state.wire46 | state.wire51;
        // wire36 takes in wire51, and the next two products read the new wire36 and the updated
        // wire17. wire18 then takes in wire67, so the wire20/wire18 products below use the new
        // wire18.
        state.wire51 = state.wire38 ^ state.wire51;   state.wire36 = state.wire51 ^ state.wire36;
        state.wire51 = state.wire36 | state.wire17;   state.wire38 = state.wire112 & ~state.wire36;
        state.wire71 = state.wire148 | state.wire71;   state.wire71 = state.wire22 ^ state.wire71;
        state.wire67 = state.wire71 ^ state.wire67;   state.wire18 = state.wire67 ^ state.wire18;
        // wire67 = wire137 & ~(wire104 & ~wire18). wire71, wire22, wire39, wire73 and wire34 get
        // wire20 & ~wire18; wire70 and wire66 get wire20 & wire18, after which wire66 becomes
        // wire17 & ~(wire20 & wire18). Example: wire20=1, wire18=0 gives wire71=1, wire70=0.
        state.wire67 = state.wire104 & ~state.wire18;   state.wire67 = state.wire137 & ~state.wire67;
        state.wire71 = state.wire20 & ~state.wire18;   state.wire22 = state.wire20 & ~state.wire18;
        state.wire70 = state.wire20 & state.wire18;   state.wire66 = state.wire20 & state.wire18;
        state.wire66 = state.wire17 & ~state.wire66;   state.wire39 = state.wire20 & ~state.wire18;
        // wire81 and wire139 are narrowed by wire18 in opposite directions: wire81 keeps bits
        // where wire18 is 1, wire139 where it is 0.
        state.wire81 = state.wire18 & state.wire81;   state.wire139 = state.wire139 & ~state.wire18;
        state.wire73 = state.wire20 & ~state.wire18;   state.wire73 = state.wire73 & state.wire17;
        state.wire34 = state.wire20 & ~state.wire18;   state.wire62 = state.wire62 & ~state.wire148;
        state.wire62 = state.wire32 ^ state.wire62;   state.wire62 = state.wire46 | state.wire62;
        state.wire62 = state.wire68 ^ state.wire62;   state.wire120 = state.wire62 ^ state.wire120;
        state.wire50 = state.wire50 & ~state.wire148;   state.wire50 = state.wire57 ^ state.wire50;
        // wire3 takes in wire69 and, with wire8 and wire12, combines the wire1/wire133 set. In x &
        // ~wire8 a term survives only where wire8 is 0, while wire8 | x forces 1 wherever wire8 is
        // 1.
        state.wire69 = state.wire50 ^ state.wire69;   state.wire3 = state.wire69 ^ state.wire3;
        state.wire69 = state.wire3 & state.wire21;   state.wire69 = state.wire69 & ~state.wire8;
        state.wire50 = state.wire21 ^ state.wire3;   state.wire50 = state.wire8 | state.wire50;
        state.wire57 = state.wire3 & state.wire1;   state.wire57 = state.wire59 ^ state.wire57;
        state.wire59 = state.wire57 & ~state.wire8;   state.wire62 = state.wire3 & state.wire7;
        state.wire62 = state.wire8 | state.wire62;   state.wire68 = state.wire3 & ~state.wire77;
        state.wire68 = state.wire55 ^ state.wire68;   state.wire123 = state.wire68 ^ state.wire123;
        state.wire123 = state.wire123 & ~state.wire12;   state.wire123 = state.wire69 ^ state.wire123;
        state.wire69 = state.wire3 & ~state.wire1;   state.wire69 = state.wire55 ^ state.wire69;
        state.wire62 = state.wire69 ^ state.wire62;   state.wire69 = state.wire3 & state.wire1;
        state.wire69 = state.wire1 ^ state.wire69;   state.wire69 = state.wire8 | state.wire69;
        state.wire30 = state.wire3 & state.wire30;   state.wire50 = state.wire30 ^ state.wire50;
        state.wire50 = state.wire50 | state.wire12;   state.wire30 = state.wire3 & state.wire1;
        state.wire30 = state.wire21 ^ state.wire30;   state.wire30 = state.wire30 & ~state.wire8;
        state.wire30 = state.wire57 ^ state.wire30;   state.wire30 = state.wire30 & ~state.wire12;
        state.wire30 = state.wire62 ^ state.wire30;   state.wire62 = state.wire8 | state.wire3;
        state.wire62 = state.wire12 & state.wire62;   state.wire57 = state.wire3 & ~state.wire55;
        state.wire57 = state.wire1 ^ state.wire57;   state.wire32 = state.wire8 | state.wire57;
        state.wire115 = state.wire3 & ~state.wire1;   state.wire115 = state.wire8 | state.wire115;
        // wire77 still holds wire133 | wire1, so wire3 & ~wire77 is 1 only where wire3 is 1 and
        // wire1 and wire133 are both 0. wire7 likewise still holds that OR when it is ANDed with
        // wire3 further down.
        state.wire115 = state.wire57 ^ state.wire115;   state.wire77 = state.wire3 & ~state.wire77;
        state.wire77 = state.wire21 ^ state.wire77;   state.wire57 = state.wire3 & state.wire21;
        state.wire57 = state.wire133 ^ state.wire57;   state.wire57 = state.wire8 | state.wire57;
        state.wire57 = state.wire68 ^ state.wire57;   state.wire119 = state.wire57 ^ state.wire119;
        state.wire57 = state.wire3 & ~state.wire133;   state.wire57 = state.wire55 ^ state.wire57;
        state.wire69 = state.wire57 ^ state.wire69;   state.wire62 = state.wire69 ^ state.wire62;
        state.wire69 = state.wire12 | state.wire69;   state.wire69 = state.wire115 ^ state.wire69;
        state.wire59 = state.wire57 ^ state.wire59;   state.wire59 = state.wire59 | state.wire12;
        state.wire59 = state.wire77 ^ state.wire59;   state.wire77 = state.wire3 & ~state.wire21;
        state.wire77 = state.wire1 ^ state.wire77;   state.wire77 = state.wire77 & ~state.wire8;
        state.wire50 = state.wire77 ^ state.wire50;   state.wire7 = state.wire3 & state.wire7;
        state.wire7 = state.wire21 ^ state.wire7;   state.wire32 = state.wire7 ^ state.wire32;
        // wire130 is overwritten only now, as wire128 ^ (wire147 & ~wire130), after every read of
        // its entry value. The result goes into wire149, which drives the closing steps with
        // wire150, wire111, wire61, wire63 and wire14; wire150 is never written here.
        state.wire54 = state.wire32 ^ state.wire54;   state.wire130 = state.wire147 & ~state.wire130;
        state.wire130 = state.wire128 ^ state.wire130;   state.wire149 = state.wire130 ^ state.wire149;
        state.wire42 = state.wire149 | state.wire42;   state.wire42 = state.wire96 ^ state.wire42;
        state.wire42 = state.wire42 & state.wire14;   state.wire58 = state.wire58 & ~state.wire149;
        state.wire58 = state.wire24 ^ state.wire58;   state.wire74 = state.wire149 | state.wire74;
        // wire27 = wire150 & ~wire149, and wire24 = wire150 & ~wire27 reduces to wire150 &
        // wire149. Example: wire150=1, wire149=0 gives wire27=1 and wire24=0.
        state.wire74 = state.wire27 ^ state.wire74;   state.wire27 = state.wire150 & ~state.wire149;
        state.wire24 = state.wire150 & ~state.wire27;   state.wire96 = state.wire63 | state.wire24;
        state.wire130 = state.wire111 | state.wire24;   state.wire24 = state.wire111 | state.wire24;
        state.wire24 = state.wire61 & state.wire24;   state.wire128 = state.wire27 & ~state.wire111;
        state.wire128 = state.wire27 ^ state.wire128;   state.wire128 = state.wire61 & state.wire128;
        state.wire44 = state.wire44 & ~state.wire149;   state.wire44 = state.wire10 ^ state.wire44;
        // All earlier reads of wire25 saw its entry value, because it takes in wire42 only here.
        // wire42 = wire91 ^ (wire25 | wire91) then equals wire25 & ~wire91, and wire44 and wire42
        // keep that only where wire35 is 1.
        state.wire42 = state.wire44 ^ state.wire42;   state.wire25 = state.wire42 ^ state.wire25;
        state.wire42 = state.wire25 | state.wire91;   state.wire42 = state.wire91 ^ state.wire42;
        state.wire44 = state.wire42 & state.wire35;   state.wire42 = state.wire42 & state.wire35;
        // wire10 = wire90 & ~(wire35 & ~wire25) keeps wire90 except where wire35 is 1 and wire25
        // is 0. wire147 is reused for wire25 | wire91 and split by wire35.
        state.wire10 = state.wire35 & ~state.wire25;   state.wire10 = state.wire90 & ~state.wire10;
        state.wire147 = state.wire25 | state.wire91;   state.wire32 = state.wire147 & ~state.wire35;
        state.wire147 = state.wire35 | state.wire147;   state.wire7 = state.wire149 ^ state.wire111;
        state.wire7 = state.wire61 & state.wire7;   state.wire21 = state.wire149 & ~state.wire111;
        state.wire21 = state.wire150 ^ state.wire21;   state.wire21 = state.wire61 & ~state.wire21;
        state.wire21 = state.wire150 ^ state.wire21;   state.wire21 = state.wire63 | state.wire21;
        // Masking with ~wire76 zeroes wire21 wherever the earlier wire76 result is 1.
        state.wire21 = state.wire128 ^ state.wire21;   state.wire21 = state.wire21 & ~state.wire76;
        state.wire33 = state.wire149 | state.wire33;   state.wire33 = state.wire26 ^ state.wire33;
        state.wire33 = state.wire14 & ~state.wire33;   state.wire33 = state.wire58 ^ state.wire33;
        // wire151 finishes four pending values, giving wire100, wire6, wire46 and wire59. Each
        // uses (x & ~wire151) ^ y or (wire151 | x) ^ y: where wire151 is 1 these yield y and ~y,
        // and where it is 0 both yield x ^ y.
        state.wire151 = state.wire33 ^ state.wire151;   state.wire50 = state.wire50 & ~state.wire151;
        state.wire50 = state.wire62 ^ state.wire50;   state.wire100 = state.wire50 ^ state.wire100;
        state.wire119 = state.wire119 & ~state.wire151;   state.wire119 = state.wire54 ^ state.wire119;
        state.wire6 = state.wire119 ^ state.wire6;   state.wire119 = state.wire8 & ~state.wire151;
        state.wire123 = state.wire151 | state.wire123;   state.wire123 = state.wire30 ^ state.wire123;
        state.wire46 = state.wire123 ^ state.wire46;   state.wire59 = state.wire151 | state.wire59;
        state.wire59 = state.wire69 ^ state.wire59;   state.wire59 = state.wire59 ^ state.wire14;
        state.wire136 = state.wire136 & ~state.wire151;   state.wire43 = state.wire149 | state.wire43;
        state.wire43 = state.wire88 ^ state.wire43;   state.wire43 = state.wire43 & state.wire14;
        // wire152 and wire153 take in wire149/wire150 terms on their entry values. wire123 =
        // wire149 & ~wire150 then becomes the base for wire30, wire54, wire50 and wire130.
        state.wire88 = state.wire149 ^ state.wire150;   state.wire152 = state.wire88 ^ state.wire152;
        state.wire69 = state.wire152 ^ state.wire61;   state.wire152 = state.wire61 | state.wire152;
        state.wire123 = state.wire149 & ~state.wire150;   state.wire30 = state.wire123 ^ state.wire111;
        state.wire30 = state.wire30 ^ state.wire61;   state.wire153 = state.wire123 ^ state.wire153;
        state.wire24 = state.wire153 ^ state.wire24;   state.wire24 = state.wire24 & ~state.wire63;
        state.wire54 = state.wire123 & ~state.wire111;   state.wire50 = state.wire123 & ~state.wire111;
        state.wire50 = state.wire27 ^ state.wire50;   state.wire130 = state.wire123 ^ state.wire130;
        state.wire62 = state.wire61 & ~state.wire130;   state.wire62 = state.wire50 ^ state.wire62;
        state.wire24 = state.wire62 ^ state.wire24;   state.wire130 = state.wire61 & state.wire130;
        // wire62 and wire50 are rebuilt from wire149 & ~wire111 and wire111 | wire149, each XORed
        // with wire27 = wire150 & ~wire149.
        state.wire62 = state.wire149 & ~state.wire111;   state.wire62 = state.wire27 ^ state.wire62;
        state.wire7 = state.wire62 ^ state.wire7;   state.wire7 = state.wire7 & ~state.wire63;
        state.wire62 = state.wire149 & ~state.wire111;   state.wire62 = state.wire61 & ~state.wire62;
        state.wire50 = state.wire111 | state.wire149;   state.wire50 = state.wire27 ^ state.wire50;
        // In the final step wire33 is set wherever wire61 is 1, whatever wire50 holds.
        state.wire33 = state.wire50 | state.wire61;
    }

}
