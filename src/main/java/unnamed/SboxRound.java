/*
 * Applies one fixed round of bitwise logic to a CipherState that is handed in once at construction
 * and then changed in place on every permute call. The permute method ignores its byte arrays.
 * Instead it runs a long straight-line sequence of AND, AND-NOT, OR, XOR and NOT assignments over
 * the state's fields, with no branches, loops, shifts or arithmetic. Many fields are finished by
 * XOR-ing a freshly computed value into their previous contents, and later statements in the same
 * call read those new values, so the order of the statements is itself the data flow. Because the
 * state outlives each call, the results depend on how many times, and in what sequence, permute
 * has run on the same state object.
 */
package unnamed;

/**
 * Holds nothing of its own beyond the reference to the state it rewrites. Two instances built over
 * the same CipherState act on the same fields, so calls through either one interleave their
 * effects.
 */
final class SboxRound implements Permutation {
    
    private CipherState sboxState;
        
    /**
     * Stores the given reference rather than a copy, so every change permute makes is visible to
     * any other holder of that CipherState, and changes they make between calls become the next
     * call's inputs. A null argument is accepted here and only fails, with a NullPointerException,
     * at the first field access inside permute.
     */
    SboxRound(CipherState state) {
        sboxState = state;
    }
        
    // Evaluates one step of the boolean circuit on the shared state; the byte arrays are not touched.
    @Override
    public final void permute(final byte[] dataIn, byte[] dataOut) {
        
        // Every operator in this method is bitwise, so each bit position of the fields is computed
        // independently and the whole body evaluates one boolean function in parallel across all
        // bit lanes. In a lane with aR=1, aN=0, br=0 and C=1, these three statements give aN=1,
        // then 1&~0=1, then 1^1=0.
        sboxState.aN  = sboxState.aR  ^ sboxState.aN;
        sboxState.aN  = sboxState.aN & ~sboxState.br;
        sboxState.aN  = sboxState.C   ^ sboxState.aN;
        sboxState.ao  = sboxState.aN  ^ sboxState.ao;
        sboxState.ao  = sboxState.bt & ~sboxState.ao;
        sboxState.ao  = sboxState.cv  ^ sboxState.ao;
        // U takes in ao by XOR here. Every read of U from this point until its next reassignment
        // sees the updated value, not the value on entry, so moving any of those reads above this
        // statement changes the result.
        sboxState.U   = sboxState.ao  ^ sboxState.U;
        // The statements that follow fan out from the updated U together with the entry values of
        // ci and M. cv, bt, aN and C were read above and are overwritten here, so their entry
        // values are gone after this point.
        sboxState.ao  = sboxState.U & ~sboxState.ci;
        sboxState.cv  = sboxState.M & sboxState.ao;
        sboxState.bt  = sboxState.M & ~sboxState.U;
        sboxState.aN  = sboxState.M & sboxState.U;
        sboxState.C   = sboxState.U & sboxState.ci;
        // Because C was just set to U&ci, ci&~C equals ci&~U in every lane. For example, ci=1 and
        // U=1 give C=1 and aR=0, while ci=1 and U=0 give C=0 and aR=1.
        sboxState.aR  = sboxState.ci & ~sboxState.C;
        sboxState.bB  = sboxState.C ^ sboxState.bB;
        sboxState.aN  = sboxState.C ^ sboxState.aN;
        // H is taken from aN before the next statement widens aN by OR with ay. Swapping the two
        // statements would feed the widened value into H.
        sboxState.H  = sboxState.ay & sboxState.aN;
        sboxState.aN  = sboxState.aN | sboxState.ay;
        sboxState.cD  = sboxState.M & sboxState.C;
        sboxState.cD  = sboxState.U ^ sboxState.cD;
        sboxState.cD  = sboxState.cD | sboxState.ay;
        sboxState.cr  = sboxState.C ^ sboxState.cr;
        sboxState.aw  = sboxState.ay & sboxState.cr;
        sboxState.aw  = sboxState.bB ^ sboxState.aw;
        sboxState.aH = sboxState.cr | sboxState.ay;
        sboxState.aH = sboxState.bB ^ sboxState.aH;
        sboxState.ag  = sboxState.U ^ sboxState.ag;
        sboxState.ag  = sboxState.ay & sboxState.ag;
        sboxState.ag  = sboxState.cr ^ sboxState.ag;
        // The AND with ~E clears every lane where E is set. E keeps its entry value until it is
        // folded with ag much further down, so every mask with E before that point uses the
        // incoming E.
        sboxState.ag  = sboxState.ag & ~sboxState.E;
        // cr becomes U|ci here and is then narrowed and rebuilt several times. Each rebuild reads
        // the previous cr, so these reads must stay in the order shown.
        sboxState.cr  = sboxState.U | sboxState.ci;
        sboxState.bB  = sboxState.M & ~sboxState.cr;
        sboxState.bB  = sboxState.ci ^ sboxState.bB;
        sboxState.bB  = sboxState.ay & sboxState.bB;
        sboxState.cF  = sboxState.M & sboxState.cr;
        sboxState.cF  = sboxState.aR ^ sboxState.cF;
        sboxState.aQ  = sboxState.ay | sboxState.cF;
        sboxState.aQ  = sboxState.bp ^ sboxState.aQ;
        sboxState.bB  = sboxState.cF ^ sboxState.bB;
        sboxState.bB  = sboxState.bB & ~sboxState.E;
        // cF is restarted from M&cr because the chain built on the previous statements has already
        // been passed into aQ and bB. cr still holds U|ci at this point, so this repeats the
        // starting value of that earlier chain before cr is narrowed to U|ci without ci.
        sboxState.cF  = sboxState.M & sboxState.cr;
        sboxState.cr  = sboxState.cr & ~sboxState.ci;
        sboxState.cF  = sboxState.cr ^ sboxState.cF;
        sboxState.cF  = sboxState.ay | sboxState.cF;
        sboxState.bp  = sboxState.M & ~sboxState.cr;
        sboxState.bp  = sboxState.ao ^ sboxState.bp;
        sboxState.bp  = sboxState.bp & ~sboxState.ay;
        // aV records the lanes where ci is set and U is clear. It is kept for later: much further
        // on, cr is rebuilt from M and aV just before j is updated.
        sboxState.aV  = sboxState.ci & ~sboxState.U;
        // g is folded with aV here and then read in its new form when av and aQ are built on the
        // following statements.
        sboxState.g   = sboxState.aV ^ sboxState.g;
        sboxState.av  = sboxState.g & ~sboxState.ay;
        sboxState.av  = sboxState.bt ^ sboxState.av;
        sboxState.av  = sboxState.E | sboxState.av;
        sboxState.av  = sboxState.aQ ^ sboxState.av;
        sboxState.aQ  = sboxState.g & ~sboxState.ay;
        sboxState.aQ  = sboxState.U ^ sboxState.aQ;
        sboxState.aQ  = sboxState.E | sboxState.aQ;
        sboxState.bt  = sboxState.M & sboxState.aV;
        sboxState.bt  = sboxState.cr ^ sboxState.bt;
        sboxState.bp  = sboxState.bt ^ sboxState.bp;
        sboxState.bp  = sboxState.E | sboxState.bp;
        // cr is redefined as U^ci, the lanes where exactly one of the two is set. The statements
        // after this combine it with M both as M&~cr and as M&cr.
        sboxState.cr  = sboxState.U ^ sboxState.ci;
        sboxState.cv  = sboxState.cr ^ sboxState.cv;
        sboxState.cD  = sboxState.cv ^ sboxState.cD;
        sboxState.ag  = sboxState.cD ^ sboxState.ag;
        sboxState.cD  = sboxState.M & ~sboxState.cr;
        sboxState.cD  = sboxState.aR ^ sboxState.cD;
        sboxState.cF  = sboxState.cD ^ sboxState.cF;
        sboxState.bp  = sboxState.cF ^ sboxState.bp;
        sboxState.cF  = sboxState.M & ~sboxState.cr;
        sboxState.cF  = sboxState.ao ^ sboxState.cF;
        sboxState.cF  = sboxState.ay & sboxState.cF;
        sboxState.cF  = sboxState.g ^ sboxState.cF;
        sboxState.cF  = sboxState.cF & ~sboxState.E;
        sboxState.cF  = sboxState.aw ^ sboxState.cF;
        // ac still holds its entry value here, because it is not updated until the section after
        // the w and e updates. Only lanes where ac is set and the assembled cF is clear come out
        // as 1.
        sboxState.cF  = sboxState.ac & ~sboxState.cF;
        sboxState.aw  = sboxState.M & sboxState.cr;
        sboxState.aw  = sboxState.ao ^ sboxState.aw;
        sboxState.aw  = sboxState.aw & ~sboxState.ay;
        sboxState.aw  = sboxState.C ^ sboxState.aw;
        sboxState.aw  = sboxState.aw & ~sboxState.E;
        sboxState.aw  = sboxState.aH ^ sboxState.aw;
        // aw is masked with ac before bp is XORed in. A lane with ac=0 therefore passes bp through
        // unchanged.
        sboxState.aw  = sboxState.aw & sboxState.ac;
        sboxState.aw  = sboxState.bp ^ sboxState.aw;
        // bz takes in the value assembled in aw over the preceding chain. Its new contents are
        // combined, by AND or OR, with bN, bw, X, ai, by, bU, an and bQ in the block that follows.
        sboxState.bz  = sboxState.aw ^ sboxState.bz;
        sboxState.bN  = sboxState.bN & sboxState.bz;
        sboxState.bN  = sboxState.aa ^ sboxState.bN;
        // aa was read into bN on the statement above before being replaced here, so the two
        // statements cannot be swapped.
        sboxState.aa  = sboxState.bz & sboxState.bw;
        sboxState.aa  = sboxState.aM ^ sboxState.aa;
        sboxState.X   = sboxState.bz & sboxState.X;
        sboxState.X   = sboxState.i ^ sboxState.X;
        sboxState.X   = sboxState.cf & sboxState.X;
        sboxState.ai  = sboxState.bz | sboxState.ai;
        sboxState.ai  = sboxState.bw ^ sboxState.ai;
        sboxState.X   = sboxState.ai ^ sboxState.X;
        // X is finished with M, which still holds its entry value because M is not reassigned
        // until the j section. The next seven statements tabulate X against am and o. With X=1 and
        // am=0 they give ai=0, bw=0, i=1, aw=1, bp=1 and aH=0, while aM simply copies o.
        sboxState.X   = sboxState.X ^ sboxState.M;
        sboxState.ai  = sboxState.X & sboxState.am;
        sboxState.bw  = sboxState.am & ~sboxState.ai;
        sboxState.i  = sboxState.X & ~sboxState.am;
        sboxState.aM  = sboxState.o & sboxState.X;
        sboxState.aw  = sboxState.X ^ sboxState.am;
        sboxState.bp  = sboxState.am | sboxState.X;
        sboxState.aH = sboxState.am & ~sboxState.X;
        sboxState.by  = sboxState.bz & ~sboxState.by;
        sboxState.by  = sboxState.d ^ sboxState.by;
        sboxState.by  = sboxState.cf & ~sboxState.by;
        sboxState.by  = sboxState.bN ^ sboxState.by;
        // y takes in by and is then immediately paired with aI and S. by, bN, d, ao, g and cD are
        // all derived from the new y and from aI before aI is itself overwritten in the cd
        // section.
        sboxState.y   = sboxState.by ^ sboxState.y;
        sboxState.by  = sboxState.y | sboxState.aI;
        sboxState.by  = sboxState.aI ^ sboxState.by;
        sboxState.by  = sboxState.by & ~sboxState.S;
        // bN becomes the complement of the new y, so a lane with y=1 reads 0. Its earlier value
        // was already consumed when it was folded into by above.
        sboxState.bN  = ~sboxState.y;
        sboxState.d  = sboxState.aI & ~sboxState.y;
        sboxState.d  = sboxState.S | sboxState.d;
        sboxState.ao  = sboxState.aI ^ sboxState.y;
        sboxState.g  = sboxState.ao & sboxState.S;
        sboxState.cD  = sboxState.y | sboxState.aI;
        sboxState.bU  = sboxState.bU & sboxState.bz;
        sboxState.bU  = sboxState.cm ^ sboxState.bU;
        sboxState.bU  = sboxState.cf & ~sboxState.bU;
        sboxState.an  = sboxState.bz & ~sboxState.an;
        sboxState.an  = sboxState.r ^ sboxState.an;
        sboxState.bU  = sboxState.an ^ sboxState.bU;
        // aP is updated once here. bU and an then both receive the lanes where the new aP is set
        // and bs is clear.
        sboxState.aP  = sboxState.bU ^ sboxState.aP;
        sboxState.bU  = sboxState.aP & ~sboxState.bs;
        sboxState.an  = sboxState.aP & ~sboxState.bs;
        sboxState.bQ  = sboxState.bQ & sboxState.bz;
        sboxState.bQ  = sboxState.cj ^ sboxState.bQ;
        sboxState.bQ  = sboxState.cf & ~sboxState.bQ;
        sboxState.bQ  = sboxState.aa ^ sboxState.bQ;
        // Q takes in bQ. bQ and aa are then replaced by bu&~Q and ~Q, so both reflect the new Q. Q
        // is rebuilt again after the A section, and every read in between sees this value.
        sboxState.Q   = sboxState.bQ ^ sboxState.Q;
        sboxState.bQ  = sboxState.bu & ~sboxState.Q;
        sboxState.aa  = ~sboxState.Q;
        sboxState.cj  = sboxState.M & ~sboxState.cr;
        sboxState.cj  = sboxState.ci ^ sboxState.cj;
        sboxState.cj  = sboxState.cj | sboxState.ay;
        sboxState.cj  = sboxState.bt ^ sboxState.cj;
        sboxState.bB  = sboxState.cj ^ sboxState.bB;
        sboxState.cF  = sboxState.bB ^ sboxState.cF;
        // br is updated from cF and is then read by almost every statement of the next block.
        // Those reads rely on the new br, while the read of br at the top of the method used the
        // entry value.
        sboxState.br  = sboxState.cF ^ sboxState.br;
        sboxState.cB  = sboxState.cB & ~sboxState.br;
        sboxState.cB  = sboxState.cx ^ sboxState.cB;
        sboxState.cx  = sboxState.br | sboxState.aK;
        sboxState.cx  = sboxState.bv ^ sboxState.cx;
        sboxState.cx  = sboxState.aT & ~sboxState.cx;
        sboxState.cx  = sboxState.a ^ sboxState.cx;
        // cx is built with aT and aF, which still carry their entry values. aF changes only in the
        // G section near the end, and aT only in the last few statements.
        sboxState.cx  = sboxState.cx | sboxState.aF;
        sboxState.aS  = sboxState.aS & ~sboxState.br;
        sboxState.aS  = sboxState.bI ^ sboxState.aS;
        sboxState.aS  = sboxState.aT & ~sboxState.aS;
        sboxState.bM  = sboxState.br & ~sboxState.bM;
        sboxState.bM  = sboxState.ch ^ sboxState.bM;
        sboxState.bI  = sboxState.aK & ~sboxState.br;
        sboxState.bI  = sboxState.ch ^ sboxState.bI;
        sboxState.aO  = sboxState.br | sboxState.aO;
        sboxState.aO  = sboxState.cy ^ sboxState.aO;
        sboxState.aO  = sboxState.aT & ~sboxState.aO;
        sboxState.aO  = sboxState.bM ^ sboxState.aO;
        sboxState.W   = sboxState.br | sboxState.W;
        sboxState.W   = sboxState.R ^ sboxState.W;
        sboxState.W   = sboxState.W & sboxState.aT;
        sboxState.W   = sboxState.bI ^ sboxState.W;
        sboxState.W   = sboxState.W | sboxState.aF;
        sboxState.W   = sboxState.aO ^ sboxState.W;
        // bC takes in W, and W is then rebuilt from bC and X. The following block derives its
        // scratch values from bC combined with X, ai, am, bp and i, all produced by the X section,
        // so that section must run first.
        sboxState.bC  = sboxState.W ^ sboxState.bC;
        sboxState.W   = sboxState.bC & ~sboxState.X;
        sboxState.W   = sboxState.aH ^ sboxState.W;
        sboxState.W   = sboxState.o & sboxState.W;
        sboxState.aO  = sboxState.bC & ~sboxState.X;
        sboxState.aO  = sboxState.X ^ sboxState.aO;
        sboxState.W   = sboxState.aO ^ sboxState.W;
        sboxState.bI  = sboxState.bC & sboxState.ai;
        sboxState.bI  = sboxState.aw ^ sboxState.bI;
        sboxState.aM  = sboxState.bI ^ sboxState.aM;
        // R is reset from bC&~ai after its earlier contents were consumed into W. It is then
        // masked with ~o into bM and widened with o before being XORed with aO.
        sboxState.R  = sboxState.bC & ~sboxState.ai;
        sboxState.bM  = sboxState.R & ~sboxState.o;
        sboxState.bM  = sboxState.bI ^ sboxState.bM;
        sboxState.R  = sboxState.o | sboxState.R;
        sboxState.R  = sboxState.aO ^ sboxState.R;
        sboxState.aO  = sboxState.bC & ~sboxState.bp;
        sboxState.aO  = sboxState.bp ^ sboxState.aO;
        sboxState.aO  = sboxState.aO | sboxState.o;
        sboxState.bI  = sboxState.bC & sboxState.bp;
        sboxState.bI  = sboxState.i ^ sboxState.bI;
        sboxState.cy  = sboxState.bC & sboxState.X;
        sboxState.cy  = sboxState.aw ^ sboxState.cy;
        sboxState.aw  = sboxState.bC & ~sboxState.am;
        sboxState.aw  = sboxState.am ^ sboxState.aw;
        sboxState.ch  = sboxState.bC & ~sboxState.am;
        sboxState.ch  = sboxState.ch & ~sboxState.o;
        sboxState.ch  = sboxState.aw ^ sboxState.ch;
        sboxState.aw  = sboxState.bC & sboxState.ai;
        // a was consumed into cx above, so overwriting it with bC&aH and am leaves cx unchanged.
        // The new a is read again when bp is rebuilt a few statements down.
        sboxState.a  = sboxState.bC & sboxState.aH;
        sboxState.a  = sboxState.am ^ sboxState.a;
        sboxState.bv  = sboxState.bC & ~sboxState.ai;
        sboxState.bv  = sboxState.aH ^ sboxState.bv;
        sboxState.cF  = sboxState.bC & sboxState.i;
        sboxState.bB  = sboxState.bC & sboxState.am;
        sboxState.bB  = sboxState.i ^ sboxState.bB;
        sboxState.bB  = sboxState.bB & ~sboxState.o;
        sboxState.bB  = sboxState.cy ^ sboxState.bB;
        sboxState.cy  = sboxState.X ^ sboxState.bC;
        sboxState.cy  = sboxState.cy ^ sboxState.o;
        // bw still holds am&~ai from the X section when bC is XORed in. The result is then masked
        // by o and XORed with aw.
        sboxState.bw  = sboxState.bw ^ sboxState.bC;
        sboxState.bw  = sboxState.o & ~sboxState.bw;
        sboxState.bw  = sboxState.aw ^ sboxState.bw;
        sboxState.bp  = sboxState.bC & ~sboxState.bp;
        sboxState.bp  = sboxState.o | sboxState.bp;
        sboxState.bp  = sboxState.a ^ sboxState.bp;
        sboxState.ai  = sboxState.bC & sboxState.ai;
        sboxState.ai  = sboxState.am ^ sboxState.ai;
        sboxState.ai  = sboxState.o & sboxState.ai;
        sboxState.ai  = sboxState.aw ^ sboxState.ai;
        // aK is folded with br and passed to aS, then reused twice as scratch. The second time it
        // is XORed into ci, and afterwards aK holds ~ci. From here on ci means the updated value,
        // which the ci masks in the ac section depend on.
        sboxState.aK  = sboxState.aK ^ sboxState.br;
        sboxState.aS  = sboxState.aK ^ sboxState.aS;
        sboxState.aK  = sboxState.br | sboxState.cz;
        sboxState.aK  = sboxState.s ^ sboxState.aK;
        sboxState.bL  = sboxState.aK ^ sboxState.bL;
        sboxState.bL  = sboxState.bL & ~sboxState.aF;
        sboxState.aK  = sboxState.cA & ~sboxState.br;
        sboxState.aK  = sboxState.cC ^ sboxState.aK;
        sboxState.ci  = sboxState.aK ^ sboxState.ci;
        sboxState.aK  = ~sboxState.ci;
        sboxState.s  = sboxState.aJ & sboxState.br;
        sboxState.s  = sboxState.af ^ sboxState.s;
        sboxState.I  = sboxState.s ^ sboxState.I;
        sboxState.s  = sboxState.I & ~sboxState.bu;
        sboxState.a  = sboxState.bu & ~sboxState.I;
        sboxState.i  = sboxState.I & sboxState.bu;
        sboxState.cj  = sboxState.bu & ~sboxState.i;
        sboxState.bt  = sboxState.I ^ sboxState.bu;
        sboxState.r   = sboxState.bt & sboxState.Q;
        sboxState.cm  = ~sboxState.I;
        sboxState.aR  = sboxState.I | sboxState.bu;
        sboxState.cv  = sboxState.aR & ~sboxState.bu;
        sboxState.cb  = sboxState.br | sboxState.cb;
        sboxState.cb  = sboxState.bk ^ sboxState.cb;
        sboxState.cb  = sboxState.cb & sboxState.aT;
        sboxState.cA  = sboxState.br & ~sboxState.cA;
        sboxState.cA  = sboxState.cC ^ sboxState.cA;
        // be takes in cA. cA and cC are then overwritten with be&bs and be&~aP, so both hold
        // values of the new be and not the earlier br-based cA.
        sboxState.be  = sboxState.cA ^ sboxState.be;
        sboxState.cA  = sboxState.be & sboxState.bs;
        sboxState.cC  = sboxState.be & ~sboxState.aP;
        sboxState.ck  = sboxState.br | sboxState.ck;
        sboxState.ck  = sboxState.cg ^ sboxState.ck;
        sboxState.bO  = sboxState.ck ^ sboxState.bO;
        sboxState.bL  = sboxState.bO ^ sboxState.bL;
        // u is updated from bL, which combines aK, the entry aF mask and bO. The new u is read
        // again when m and u are tabulated after the O update.
        sboxState.u  = sboxState.bL ^ sboxState.u;
        sboxState.t  = sboxState.t & sboxState.br;
        sboxState.t  = sboxState.cz ^ sboxState.t;
        sboxState.t  = sboxState.aT & ~sboxState.t;
        sboxState.t  = sboxState.cB ^ sboxState.t;
        sboxState.t  = sboxState.t & ~sboxState.aF;
        sboxState.t  = sboxState.aS ^ sboxState.t;
        // bF takes in t, and t is immediately reset to bF&y using the updated y from the y
        // section.
        sboxState.bF  = sboxState.t ^ sboxState.bF;
        sboxState.t  = sboxState.bF & sboxState.y;
        sboxState.cg  = sboxState.cg & ~sboxState.br;
        sboxState.cg  = sboxState.as ^ sboxState.cg;
        sboxState.cb  = sboxState.cg ^ sboxState.cb;
        sboxState.cx  = sboxState.cb ^ sboxState.cx;
        // cx is XORed with U as it stands after its update near the top of the method; this is
        // neither the entry value nor the value U receives in the j section. The next three
        // statements then give cx|S, cx&S and ~cx.
        sboxState.cx  = sboxState.cx ^ sboxState.U;
        sboxState.cb  = sboxState.cx | sboxState.S;
        sboxState.cg  = sboxState.cx & sboxState.S;
        sboxState.as  = ~sboxState.cx;
        sboxState.aJ  = sboxState.br | sboxState.aJ;
        sboxState.aJ  = sboxState.af ^ sboxState.aJ;
        // bT takes in aJ, and aJ is then left holding ~bT. Both are read in their new form
        // throughout the c section further down.
        sboxState.bT  = sboxState.aJ ^ sboxState.bT;
        sboxState.aJ  = ~sboxState.bT;
        sboxState.cr  = sboxState.M & sboxState.cr;
        sboxState.cr  = sboxState.aV ^ sboxState.cr;
        sboxState.cr  = sboxState.ay & sboxState.cr;
        // U is rebuilt from M and the current U, then XORed with C, which still holds the U&ci
        // product from the top. This new U feeds cr and H here and, later, aN just before aj is
        // updated.
        sboxState.U   = sboxState.M & ~sboxState.U;
        sboxState.U   = sboxState.C ^ sboxState.U;
        sboxState.cr  = sboxState.U ^ sboxState.cr;
        sboxState.cr  = sboxState.E | sboxState.cr;
        sboxState.H  = sboxState.U ^ sboxState.H;
        sboxState.cr  = sboxState.H ^ sboxState.cr;
        sboxState.cr  = sboxState.ac & ~sboxState.cr;
        sboxState.cr  = sboxState.ag ^ sboxState.cr;
        // j is updated here, and the following block relates it to aL, bl and bi. j is updated a
        // second time by cg near the end, so the two XORs accumulate within a single call.
        sboxState.j   = sboxState.cr ^ sboxState.j;
        sboxState.cr  = sboxState.j | sboxState.aL;
        sboxState.ag  = sboxState.bl | sboxState.cr;
        sboxState.ag  = sboxState.j ^ sboxState.ag;
        sboxState.H  = sboxState.cr & sboxState.bi;
        sboxState.cr  = sboxState.bi & ~sboxState.cr;
        sboxState.cr  = sboxState.ag ^ sboxState.cr;
        sboxState.ag  = sboxState.aL & ~sboxState.j;
        sboxState.C   = sboxState.aL & ~sboxState.ag;
        sboxState.bD  = sboxState.ag ^ sboxState.bD;
        sboxState.bD  = sboxState.bD & ~sboxState.bi;
        sboxState.bD  = sboxState.cc ^ sboxState.bD;
        sboxState.bo  = sboxState.ag ^ sboxState.bo;
        // M keeps its entry value up to this point, and every earlier read of M, including the XOR
        // that finished X, saw that value. From here on M is scratch, first holding j&~aL.
        sboxState.M   = sboxState.j & ~sboxState.aL;
        sboxState.ay  = sboxState.bi & ~sboxState.M;
        sboxState.ay  = sboxState.bo ^ sboxState.ay;
        // J takes in ay here and is read once more, when K is finished before m is updated. After
        // that, J is overwritten with K&~bs.
        sboxState.J  = sboxState.ay ^ sboxState.J;
        sboxState.bX  = sboxState.M ^ sboxState.bX;
        sboxState.bX  = sboxState.bi & ~sboxState.bX;
        sboxState.bX  = sboxState.C ^ sboxState.bX;
        sboxState.bX  = sboxState.bE & ~sboxState.bX;
        sboxState.C   = sboxState.aL | sboxState.M;
        sboxState.ay  = sboxState.j ^ sboxState.aL;
        sboxState.bo  = sboxState.ay & ~sboxState.bl;
        sboxState.bo  = sboxState.ay ^ sboxState.bo;
        sboxState.bo  = sboxState.bo & sboxState.bi;
        sboxState.bo  = sboxState.cc ^ sboxState.bo;
        sboxState.bo  = sboxState.bE & ~sboxState.bo;
        sboxState.bo  = sboxState.cr ^ sboxState.bo;
        sboxState.bo  = sboxState.al | sboxState.bo;
        sboxState.bf  = sboxState.ay ^ sboxState.bf;
        sboxState.cr  = sboxState.bf & ~sboxState.bi;
        sboxState.cr  = sboxState.bf ^ sboxState.cr;
        sboxState.cc  = sboxState.bf & sboxState.bi;
        sboxState.bf  = sboxState.bi & ~sboxState.bf;
        sboxState.bf  = sboxState.ag ^ sboxState.bf;
        sboxState.ag  = sboxState.bl | sboxState.ay;
        sboxState.ag  = sboxState.M ^ sboxState.ag;
        sboxState.ag  = sboxState.bi & ~sboxState.ag;
        sboxState.M   = sboxState.ay ^ sboxState.bl;
        sboxState.H  = sboxState.M ^ sboxState.H;
        sboxState.bX  = sboxState.H ^ sboxState.bX;
        sboxState.bo  = sboxState.bX ^ sboxState.bo;
        // A takes in bo. The block that follows combines A with I, bu, s, cv, cj, aR, bt, bF and
        // Q. I, bu and Q are finished above, so the A section has to stay after them.
        sboxState.A   = sboxState.bo ^ sboxState.A;
        sboxState.bo  = sboxState.bF & ~sboxState.A;
        sboxState.H  = sboxState.A & sboxState.aR;
        sboxState.M   = sboxState.A & sboxState.s;
        sboxState.M   = sboxState.cv ^ sboxState.M;
        sboxState.aV  = sboxState.A & sboxState.I;
        sboxState.aV  = sboxState.bt ^ sboxState.aV;
        sboxState.aV  = sboxState.aV & sboxState.Q;
        sboxState.af  = sboxState.A ^ sboxState.bF;
        sboxState.aS  = sboxState.A & sboxState.bu;
        sboxState.aS  = sboxState.I ^ sboxState.aS;
        sboxState.cB  = sboxState.aS & ~sboxState.Q;
        sboxState.cz  = sboxState.A & ~sboxState.I;
        sboxState.cz  = sboxState.s ^ sboxState.cz;
        sboxState.cz  = sboxState.cz & ~sboxState.Q;
        sboxState.cv  = sboxState.A & ~sboxState.cv;
        sboxState.cv  = sboxState.a ^ sboxState.cv;
        sboxState.cv  = sboxState.cv & ~sboxState.Q;
        sboxState.s  = sboxState.A & ~sboxState.i;
        sboxState.s  = sboxState.aR ^ sboxState.s;
        sboxState.bL  = sboxState.A & sboxState.bu;
        sboxState.cB  = sboxState.bL ^ sboxState.cB;
        sboxState.bL  = sboxState.A & ~sboxState.cj;
        sboxState.bL  = sboxState.bt ^ sboxState.bL;
        sboxState.bO  = sboxState.Q | sboxState.bL;
        sboxState.ck  = sboxState.A & ~sboxState.I;
        sboxState.ck  = sboxState.bu ^ sboxState.ck;
        sboxState.bk  = sboxState.Q | sboxState.ck;
        sboxState.ck  = sboxState.Q | sboxState.ck;
        sboxState.a  = sboxState.A & sboxState.a;
        sboxState.a  = sboxState.Q | sboxState.a;
        // These statements tabulate A against bF and bb. In a lane with A=1 and bF=0 they give
        // ct=0, at=0, bx=1, aX=1 and bJ=1, so bR and bY each equal bb there.
        sboxState.ct   = sboxState.A & sboxState.bF;
        sboxState.at   = sboxState.bF & ~sboxState.ct;
        sboxState.ba   = sboxState.bb & sboxState.ct;
        sboxState.bx   = sboxState.A | sboxState.bF;
        sboxState.aX   = sboxState.bx & ~sboxState.bF;
        sboxState.bJ   = sboxState.A & ~sboxState.bF;
        sboxState.bR  = sboxState.bb & sboxState.bJ;
        sboxState.bY = sboxState.bb & sboxState.bJ;
        sboxState.ca  = sboxState.A & ~sboxState.cj;
        sboxState.ca  = sboxState.aR ^ sboxState.ca;
        sboxState.a  = sboxState.ca ^ sboxState.a;
        sboxState.bO  = sboxState.ca ^ sboxState.bO;
        sboxState.ca  = sboxState.A & ~sboxState.aR;
        sboxState.ca  = sboxState.aR ^ sboxState.ca;
        sboxState.ca  = sboxState.Q | sboxState.ca;
        sboxState.ca  = sboxState.H ^ sboxState.ca;
        sboxState.H  = sboxState.A & ~sboxState.cj;
        sboxState.au  = sboxState.Q | sboxState.H;
        sboxState.au  = sboxState.bL ^ sboxState.au;
        sboxState.bk  = sboxState.H ^ sboxState.bk;
        sboxState.H  = sboxState.A & ~sboxState.bt;
        sboxState.bL  = sboxState.H & ~sboxState.Q;
        sboxState.bL  = sboxState.s ^ sboxState.bL;
        sboxState.r   = sboxState.H ^ sboxState.r;
        sboxState.H  = sboxState.A & ~sboxState.bu;
        sboxState.H  = sboxState.bu ^ sboxState.H;
        sboxState.H  = sboxState.H & ~sboxState.Q;
        sboxState.H  = sboxState.aS ^ sboxState.H;
        sboxState.aS  = sboxState.A & ~sboxState.I;
        sboxState.aS  = sboxState.bt ^ sboxState.aS;
        sboxState.ck  = sboxState.aS ^ sboxState.ck;
        // Q is rebuilt here from aS and its current value, then XORed with M. Every OR with Q in
        // the A block used the value from the earlier bQ update, while later reads of Q, such as
        // the one that finishes r, use this value.
        sboxState.Q  = sboxState.aS & ~sboxState.Q;
        sboxState.Q  = sboxState.M ^ sboxState.Q;
        sboxState.cv  = sboxState.aS ^ sboxState.cv;
        sboxState.aR  = sboxState.A & sboxState.aR;
        sboxState.aR  = sboxState.i ^ sboxState.aR;
        sboxState.bQ  = sboxState.aR ^ sboxState.bQ;
        sboxState.aR  = sboxState.j & ~sboxState.bl;
        sboxState.i  = sboxState.aR & sboxState.bi;
        sboxState.i  = sboxState.bE & sboxState.i;
        sboxState.i  = sboxState.cr ^ sboxState.i;
        sboxState.i  = sboxState.al | sboxState.i;
        sboxState.cr  = sboxState.j & sboxState.aL;
        sboxState.K  = sboxState.cr ^ sboxState.K;
        sboxState.K  = sboxState.K & sboxState.bi;
        sboxState.cr  = sboxState.j & ~sboxState.bl;
        sboxState.cr  = sboxState.ay ^ sboxState.cr;
        sboxState.ag  = sboxState.cr ^ sboxState.ag;
        sboxState.ag  = sboxState.bE & ~sboxState.ag;
        sboxState.ag  = sboxState.bf ^ sboxState.ag;
        sboxState.ag  = sboxState.al & sboxState.ag;
        sboxState.ag  = sboxState.bX ^ sboxState.ag;
        // E is updated here. The masks applied with E earlier all used its entry value, and the
        // block that follows tabulates the new E against S. With S=1 and E=0 it gives ag=1, bX=0,
        // bf=1, ay=0, aS=0, M=0 and s=1, bt copies cx, and bh is 1 in that lane.
        sboxState.E  = sboxState.ag ^ sboxState.E;
        sboxState.ag  = sboxState.S ^ sboxState.E;
        sboxState.bX  = sboxState.S & sboxState.E;
        sboxState.bf  = sboxState.S & ~sboxState.E;
        sboxState.cr  = sboxState.E | sboxState.bf;
        sboxState.cr  = sboxState.cr & ~sboxState.cx;
        sboxState.ay  = sboxState.E & ~sboxState.S;
        sboxState.aS  = sboxState.E & ~sboxState.ay;
        sboxState.M   = sboxState.aS & ~sboxState.cx;
        sboxState.bt   = sboxState.cx | sboxState.aS;
        sboxState.s  = sboxState.S | sboxState.E;
        sboxState.bh   = ~sboxState.E;
        sboxState.ar  = sboxState.bl | sboxState.j;
        sboxState.ar  = sboxState.C ^ sboxState.ar;
        sboxState.C   = sboxState.bi | sboxState.ar;
        sboxState.C   = sboxState.aR ^ sboxState.C;
        sboxState.C   = sboxState.bE & sboxState.C;
        sboxState.C   = sboxState.bD ^ sboxState.C;
        sboxState.i  = sboxState.C ^ sboxState.i;
        // O takes in i, and i then holds ~O. The new O masks cn, ak, cL, aZ, cH and bT in the c
        // section.
        sboxState.O   = sboxState.i ^ sboxState.O;
        sboxState.i  = ~sboxState.O;
        sboxState.K  = sboxState.ar ^ sboxState.K;
        sboxState.K  = sboxState.bE & sboxState.K;
        sboxState.cc  = sboxState.ar ^ sboxState.cc;
        sboxState.K  = sboxState.cc ^ sboxState.K;
        sboxState.K  = sboxState.K & ~sboxState.al;
        sboxState.K  = sboxState.J ^ sboxState.K;
        // m takes in K, and the statements after it tabulate m against u. With m=1 and u=0 they
        // give K=0, J=0, cc=1, ar=1, C=1, bD=0 and aR=0.
        sboxState.m   = sboxState.K ^ sboxState.m;
        sboxState.K  = sboxState.u & ~sboxState.m;
        sboxState.J  = sboxState.K & ~sboxState.bs;
        sboxState.cc  = sboxState.m ^ sboxState.u;
        sboxState.ar  = sboxState.m & ~sboxState.u;
        sboxState.C   = sboxState.ar | sboxState.u;
        sboxState.bD  = ~sboxState.m;
        sboxState.aR  = sboxState.u & sboxState.m;
        // aN is rebuilt from the U of the j section, and aQ from aN and ac. The result is XORed
        // into aj, and every statement up to the c update reads the new aj.
        sboxState.aN  = sboxState.U ^ sboxState.aN;
        sboxState.aQ  = sboxState.aN ^ sboxState.aQ;
        sboxState.aQ  = sboxState.ac & sboxState.aQ;
        sboxState.aQ  = sboxState.av ^ sboxState.aQ;
        sboxState.aj  = sboxState.aQ ^ sboxState.aj;
        // aj is paired in turn with aW, N, bG, cp, cE and bZ, and the results are gated by p, F
        // and x. The partial results kept in av, aN, U, aq and n are finished only after Y, in the
        // section that updates G and bK.
        sboxState.aQ  = sboxState.aj & ~sboxState.aW;
        sboxState.aQ  = sboxState.bG ^ sboxState.aQ;
        sboxState.av  = sboxState.aj & ~sboxState.N;
        sboxState.av  = sboxState.b ^ sboxState.av;
        sboxState.av  = sboxState.av & ~sboxState.p;
        sboxState.av  = sboxState.aD ^ sboxState.av;
        sboxState.aN  = sboxState.aj & ~sboxState.N;
        sboxState.aN  = sboxState.N ^ sboxState.aN;
        sboxState.aN  = sboxState.F | sboxState.aN;
        sboxState.U   = sboxState.aj & sboxState.bG;
        sboxState.U   = sboxState.N ^ sboxState.U;
        sboxState.aU  = sboxState.aj & sboxState.cp;
        sboxState.aU  = sboxState.bZ ^ sboxState.aU;
        sboxState.bj  = sboxState.aU ^ sboxState.bj;
        sboxState.aU  = sboxState.aj & ~sboxState.bG;
        sboxState.aU  = sboxState.b ^ sboxState.aU;
        sboxState.aq  = sboxState.aj & sboxState.cp;
        sboxState.aN  = sboxState.aq ^ sboxState.aN;
        sboxState.aN  = sboxState.x & sboxState.aN;
        sboxState.aq  = sboxState.aj & ~sboxState.cE;
        sboxState.aq  = sboxState.p | sboxState.aq;
        sboxState.aq  = sboxState.U ^ sboxState.aq;
        sboxState.U   = sboxState.aj & ~sboxState.aW;
        sboxState.U   = sboxState.bZ ^ sboxState.U;
        sboxState.n   = sboxState.aj & sboxState.cp;
        sboxState.n   = sboxState.aW ^ sboxState.n;
        sboxState.n   = sboxState.F | sboxState.n;
        sboxState.bV  = sboxState.aj & ~sboxState.bV;
        sboxState.bV  = sboxState.bA ^ sboxState.bV;
        // cd takes in bV. The block that follows tabulates cd against aI, y and S. bV is reused as
        // scratch for these products and is later XORed into g.
        sboxState.cd  = sboxState.bV ^ sboxState.cd;
        sboxState.bV  = sboxState.cd & sboxState.aI;
        sboxState.bV  = sboxState.bV & ~sboxState.y;
        sboxState.bV  = sboxState.aI ^ sboxState.bV;
        sboxState.g  = sboxState.bV ^ sboxState.g;
        sboxState.bA  = sboxState.aI & ~sboxState.cd;
        sboxState.bA  = sboxState.bA & ~sboxState.y;
        sboxState.bA  = sboxState.aI ^ sboxState.bA;
        sboxState.bH  = sboxState.cd & ~sboxState.aI;
        sboxState.bm  = sboxState.bH & ~sboxState.y;
        sboxState.bm  = sboxState.bH ^ sboxState.bm;
        sboxState.by  = sboxState.bm ^ sboxState.by;
        sboxState.bm  = sboxState.y | sboxState.bH;
        sboxState.bm  = sboxState.aI ^ sboxState.bm;
        sboxState.bH  = sboxState.y | sboxState.bH;
        sboxState.aB  = sboxState.cd | sboxState.aI;
        sboxState.aB  = sboxState.aB ^ sboxState.y;
        sboxState.aB  = sboxState.aB & sboxState.S;
        sboxState.bc  = sboxState.cd & ~sboxState.y;
        sboxState.bc  = sboxState.aI ^ sboxState.bc;
        sboxState.bW  = sboxState.S | sboxState.bc;
        sboxState.bW  = sboxState.bV ^ sboxState.bW;
        sboxState.bV  = sboxState.bc & ~sboxState.S;
        sboxState.bV  = sboxState.aI ^ sboxState.bV;
        sboxState.aB  = sboxState.bc ^ sboxState.aB;
        sboxState.bc  = ~sboxState.cd;
        sboxState.aC  = sboxState.cd ^ sboxState.aI;
        sboxState.cD  = sboxState.aC ^ sboxState.cD;
        sboxState.ah  = sboxState.S | sboxState.cD;
        sboxState.ah  = sboxState.bH ^ sboxState.ah;
        sboxState.cD  = sboxState.cD & ~sboxState.S;
        sboxState.bH  = sboxState.y | sboxState.aC;
        sboxState.bH  = sboxState.cd ^ sboxState.bH;
        sboxState.q   = sboxState.S | sboxState.bH;
        sboxState.q   = sboxState.aI ^ sboxState.q;
        sboxState.bH  = sboxState.S | sboxState.bH;
        sboxState.bH  = sboxState.bm ^ sboxState.bH;
        sboxState.bm  = sboxState.y | sboxState.aC;
        sboxState.bm  = sboxState.aI ^ sboxState.bm;
        // aI is overwritten only after every read of its earlier value in this block. The G
        // section later reads this new aI in G&~aI and in the XORs that finish bW and bH.
        sboxState.aI  = sboxState.bm & ~sboxState.S;
        sboxState.aI  = sboxState.bm ^ sboxState.aI;
        sboxState.bm  = sboxState.aC ^ sboxState.y;
        sboxState.d  = sboxState.bm ^ sboxState.d;
        sboxState.bm  = sboxState.aC & ~sboxState.y;
        sboxState.bm  = sboxState.cd ^ sboxState.bm;
        sboxState.cD  = sboxState.bm ^ sboxState.cD;
        sboxState.aC  = sboxState.aC & sboxState.S;
        sboxState.aC  = sboxState.ao ^ sboxState.aC;
        sboxState.cd  = sboxState.cd & ~sboxState.S;
        sboxState.cd  = sboxState.bA ^ sboxState.cd;
        sboxState.bS  = sboxState.aj & ~sboxState.bS;
        sboxState.bS  = sboxState.cq ^ sboxState.bS;
        // c takes in bS. The long block after it relates c to bF, y, bT, bb, bx, k, O and I, and
        // produces the new values of T, ae and bE.
        sboxState.c   = sboxState.bS ^ sboxState.c;
        sboxState.bS  = sboxState.bb & sboxState.c;
        sboxState.bS  = sboxState.af ^ sboxState.bS;
        sboxState.cq  = sboxState.bF & sboxState.c;
        sboxState.aX   = sboxState.c | sboxState.aX;
        sboxState.aX   = sboxState.bo ^ sboxState.aX;
        sboxState.bA  = sboxState.c & ~sboxState.y;
        sboxState.ao  = sboxState.bA ^ sboxState.bF;
        sboxState.bm  = sboxState.bF & sboxState.bA;
        sboxState.bm  = sboxState.bA ^ sboxState.bm;
        sboxState.bm  = sboxState.bm & sboxState.bT;
        sboxState.bA  = sboxState.bx & ~sboxState.c;
        sboxState.bA  = sboxState.bJ ^ sboxState.bA;
        sboxState.ax  = sboxState.c | sboxState.at;
        sboxState.ax  = sboxState.k & ~sboxState.ax;
        sboxState.ct  = sboxState.ct ^ sboxState.c;
        sboxState.ba  = sboxState.ct ^ sboxState.ba;
        sboxState.ba  = sboxState.k & ~sboxState.ba;
        sboxState.ba  = sboxState.bS ^ sboxState.ba;
        sboxState.bS  = sboxState.c | sboxState.bx;
        sboxState.bS  = sboxState.bx ^ sboxState.bS;
        sboxState.bR = sboxState.bS ^ sboxState.bR;
        sboxState.bR = sboxState.k & sboxState.bR;
        sboxState.ct   = sboxState.c | sboxState.y;
        sboxState.cn  = sboxState.bF & ~sboxState.ct;
        sboxState.cn  = sboxState.ct ^ sboxState.cn;
        sboxState.cn  = sboxState.bT | sboxState.cn;
        sboxState.bm  = sboxState.ct ^ sboxState.bm;
        sboxState.bq   = sboxState.bF & sboxState.ct;
        sboxState.aZ  = sboxState.bT | sboxState.ct;
        sboxState.z   = sboxState.bF & sboxState.ct;
        sboxState.z   = sboxState.y ^ sboxState.z;
        sboxState.cn  = sboxState.z ^ sboxState.cn;
        sboxState.cn  = sboxState.cn & ~sboxState.O;
        sboxState.ct   = sboxState.ct & ~sboxState.y;
        sboxState.z   = sboxState.bo & ~sboxState.c;
        sboxState.z   = sboxState.af ^ sboxState.z;
        sboxState.bP  = sboxState.bb & ~sboxState.z;
        sboxState.az  = sboxState.bb & sboxState.z;
        // bd simply holds the complement of the new c. c stays unchanged until the block that
        // finishes bE, so later reads in this block still see the updated c.
        sboxState.bd   = ~sboxState.c;
        sboxState.cG  = sboxState.c | sboxState.bx;
        sboxState.cG  = sboxState.at ^ sboxState.cG;
        sboxState.cG  = sboxState.bb & sboxState.cG;
        sboxState.cG  = sboxState.aX ^ sboxState.cG;
        sboxState.aX   = sboxState.c | sboxState.bF;
        sboxState.aX   = sboxState.bx ^ sboxState.aX;
        sboxState.co   = sboxState.bb & ~sboxState.aX;
        sboxState.ak   = sboxState.y & ~sboxState.c;
        sboxState.cH   = sboxState.bF & sboxState.ak;
        sboxState.cH   = sboxState.cH & ~sboxState.bT;
        sboxState.cI   = sboxState.bT | sboxState.ak;
        sboxState.cI   = sboxState.ao ^ sboxState.cI;
        sboxState.ao   = sboxState.bF & sboxState.ak;
        sboxState.ak   = sboxState.ak & sboxState.bT;
        sboxState.cJ   = sboxState.bJ & ~sboxState.c;
        sboxState.cJ   = sboxState.k & ~sboxState.cJ;
        sboxState.cK   = sboxState.c ^ sboxState.y;
        sboxState.cL   = sboxState.cK & ~sboxState.bT;
        sboxState.cM   = sboxState.bF & ~sboxState.cK;
        sboxState.cM   = sboxState.y ^ sboxState.cM;
        sboxState.ak   = sboxState.cM ^ sboxState.ak;
        sboxState.ak   = sboxState.O | sboxState.ak;
        sboxState.ak   = sboxState.bm ^ sboxState.ak;
        sboxState.ao   = sboxState.cK ^ sboxState.ao;
        sboxState.cL   = sboxState.ao ^ sboxState.cL;
        sboxState.cL   = sboxState.cL & ~sboxState.O;
        sboxState.ao   = sboxState.bx & ~sboxState.c;
        sboxState.ao   = sboxState.af ^ sboxState.ao;
        sboxState.ao   = sboxState.bb & sboxState.ao;
        sboxState.ao  = sboxState.z ^ sboxState.ao;
        sboxState.ax  = sboxState.ao ^ sboxState.ax;
        sboxState.ax  = sboxState.I | sboxState.ax;
        sboxState.af   = sboxState.af & ~sboxState.c;
        sboxState.az  = sboxState.af ^ sboxState.az;
        sboxState.at   = sboxState.c | sboxState.at;
        sboxState.at   = sboxState.bF ^ sboxState.at;
        sboxState.ao   = sboxState.at | sboxState.bb;
        sboxState.ao  = sboxState.z ^ sboxState.ao;
        sboxState.cJ   = sboxState.ao ^ sboxState.cJ;
        sboxState.ax  = sboxState.cJ ^ sboxState.ax;
        sboxState.T  = sboxState.ax ^ sboxState.T;
        sboxState.bP  = sboxState.at ^ sboxState.bP;
        sboxState.bx   = sboxState.bx & ~sboxState.c;
        sboxState.bx   = sboxState.bF ^ sboxState.bx;
        sboxState.co   = sboxState.bx ^ sboxState.co;
        sboxState.bx   = sboxState.bx & ~sboxState.bb;
        sboxState.bx   = sboxState.aX ^ sboxState.bx;
        sboxState.bR = sboxState.bx ^ sboxState.bR;
        sboxState.bR = sboxState.I | sboxState.bR;
        sboxState.bx   = sboxState.c & sboxState.y;
        sboxState.aX   = sboxState.bT | sboxState.bx;
        sboxState.aX   = sboxState.t ^ sboxState.aX;
        sboxState.aX   = sboxState.O | sboxState.aX;
        sboxState.bq   = sboxState.bx ^ sboxState.bq;
        sboxState.t   = sboxState.bF & sboxState.bx;
        sboxState.at   = sboxState.O | sboxState.t;
        sboxState.aX   = sboxState.t ^ sboxState.aX;
        sboxState.t   = sboxState.bF & ~sboxState.bx;
        sboxState.t   = sboxState.c ^ sboxState.t;
        sboxState.t   = sboxState.t & ~sboxState.bT;
        sboxState.t   = sboxState.bq ^ sboxState.t;
        sboxState.bq   = sboxState.bF & ~sboxState.bx;
        sboxState.bq   = sboxState.bT | sboxState.bq;
        sboxState.bq   = sboxState.cK ^ sboxState.bq;
        sboxState.at   = sboxState.bq ^ sboxState.at;
        sboxState.cq   = sboxState.bx ^ sboxState.cq;
        sboxState.bq   = sboxState.bF & ~sboxState.bx;
        sboxState.bq   = sboxState.y ^ sboxState.bq;
        sboxState.cH   = sboxState.bq ^ sboxState.cH;
        sboxState.cH   = sboxState.cH & ~sboxState.O;
        sboxState.cH   = sboxState.cI ^ sboxState.cH;
        sboxState.bx   = sboxState.y & ~sboxState.bx;
        sboxState.bx   = sboxState.bF & ~sboxState.bx;
        sboxState.bx   = sboxState.ct ^ sboxState.bx;
        sboxState.bx   = sboxState.bT & ~sboxState.bx;
        sboxState.ct   = sboxState.bF & sboxState.c;
        sboxState.ct   = sboxState.c ^ sboxState.ct;
        sboxState.ct   = sboxState.ct & ~sboxState.bT;
        sboxState.ct   = sboxState.cq ^ sboxState.ct;
        sboxState.cq   = sboxState.bF & ~sboxState.c;
        sboxState.cq   = sboxState.bF ^ sboxState.cq;
        // y is overwritten here, and only after every read of the y produced by the y section. The
        // new y is passed into bR, which is then XORed with N.
        sboxState.y   = sboxState.cq & ~sboxState.bb;
        sboxState.y   = sboxState.bS ^ sboxState.y;
        sboxState.y   = sboxState.k & ~sboxState.y;
        sboxState.y   = sboxState.cG ^ sboxState.y;
        sboxState.bR = sboxState.y ^ sboxState.bR;
        sboxState.bR = sboxState.bR ^ sboxState.N;
        sboxState.cq   = sboxState.bb & sboxState.cq;
        sboxState.cq   = sboxState.bA ^ sboxState.cq;
        sboxState.cq   = sboxState.k & sboxState.cq;
        sboxState.cq   = sboxState.co ^ sboxState.cq;
        sboxState.cq   = sboxState.cq & ~sboxState.I;
        sboxState.cq   = sboxState.ba ^ sboxState.cq;
        // ae is XORed with cq and then complemented. In a lane where cq=1 and ae entered as 1, the
        // result is ~(1^1), which is 1.
        sboxState.ae   = sboxState.cq ^ sboxState.ae;
        sboxState.ae   = ~sboxState.ae;
        sboxState.bo   = sboxState.bo & ~sboxState.c;
        sboxState.bo   = sboxState.A ^ sboxState.bo;
        sboxState.bY = sboxState.bo ^ sboxState.bY;
        sboxState.bY = sboxState.k & ~sboxState.bY;
        sboxState.bY = sboxState.bP ^ sboxState.bY;
        sboxState.bP  = sboxState.bF & sboxState.c;
        sboxState.bP  = sboxState.cK ^ sboxState.bP;
        sboxState.bx   = sboxState.bP ^ sboxState.bx;
        sboxState.cn  = sboxState.bx ^ sboxState.cn;
        sboxState.aZ  = sboxState.bP ^ sboxState.aZ;
        sboxState.aZ  = sboxState.aZ & ~sboxState.O;
        sboxState.aZ  = sboxState.ct ^ sboxState.aZ;
        sboxState.bT   = sboxState.bP & ~sboxState.bT;
        sboxState.bT   = sboxState.cM ^ sboxState.bT;
        sboxState.bT   = sboxState.O | sboxState.bT;
        sboxState.bT   = sboxState.t ^ sboxState.bT;
        // c is reused from here on, once all reads of its updated value have happened. The result
        // is folded into bE, and c is then overwritten again as scratch for aU&~p.
        sboxState.c   = sboxState.bJ ^ sboxState.c;
        sboxState.c   = sboxState.bb & ~sboxState.c;
        sboxState.c   = sboxState.af ^ sboxState.c;
        sboxState.c   = sboxState.k & sboxState.c;
        sboxState.c   = sboxState.az ^ sboxState.c;
        sboxState.c   = sboxState.I | sboxState.c;
        sboxState.c   = sboxState.bY ^ sboxState.c;
        sboxState.bE  = sboxState.c ^ sboxState.bE;
        sboxState.bG  = sboxState.aj & ~sboxState.bG;
        sboxState.aD  = sboxState.aj & ~sboxState.aD;
        sboxState.aD  = sboxState.h ^ sboxState.aD;
        sboxState.aD  = sboxState.F | sboxState.aD;
        sboxState.aD  = sboxState.aU ^ sboxState.aD;
        sboxState.aD  = sboxState.x & ~sboxState.aD;
        sboxState.aU  = sboxState.aj & ~sboxState.h;
        sboxState.c   = sboxState.aU & ~sboxState.p;
        sboxState.c   = sboxState.aj ^ sboxState.c;
        sboxState.n   = sboxState.c ^ sboxState.n;
        sboxState.n   = sboxState.x & ~sboxState.n;
        sboxState.aU  = sboxState.p | sboxState.aU;
        sboxState.b  = sboxState.aj & sboxState.b;
        sboxState.b  = sboxState.N ^ sboxState.b;
        sboxState.b  = sboxState.b & sboxState.p;
        sboxState.N   = sboxState.aj & ~sboxState.bZ;
        sboxState.N   = sboxState.h ^ sboxState.N;
        sboxState.N   = sboxState.p | sboxState.N;
        sboxState.N   = sboxState.aQ ^ sboxState.N;
        sboxState.N   = sboxState.F | sboxState.N;
        sboxState.N   = sboxState.aq ^ sboxState.N;
        sboxState.aD  = sboxState.N ^ sboxState.aD;
        // Y takes in aD, and aD then holds ~Y. The new Y gates r, bk, bL and cB by OR and AND-NOT
        // in the e section. Y is then rebuilt from bX, ac, cx, ci and b in the ac section.
        sboxState.Y   = sboxState.aD ^ sboxState.Y;
        sboxState.aD  = ~sboxState.Y;
        sboxState.bZ   = sboxState.bZ ^ sboxState.aj;
        sboxState.aU  = sboxState.bZ ^ sboxState.aU;
        sboxState.bg  = sboxState.aj & ~sboxState.bg;
        sboxState.bg  = sboxState.aA ^ sboxState.bg;
        // w takes in bg. The statements that follow combine w with the scratch values from the bC
        // block and gate them with the updated E. This produces new values for ad, D, bi and Z.
        sboxState.w   = sboxState.bg ^ sboxState.w;
        sboxState.cF   = sboxState.w & ~sboxState.cF;
        sboxState.cF   = sboxState.bM ^ sboxState.cF;
        sboxState.aM  = sboxState.w & ~sboxState.aM;
        sboxState.aM  = sboxState.aO ^ sboxState.aM;
        sboxState.aM  = sboxState.E & sboxState.aM;
        sboxState.W   = sboxState.w & sboxState.W;
        sboxState.W   = sboxState.bw ^ sboxState.W;
        sboxState.aM  = sboxState.W ^ sboxState.aM;
        sboxState.ad  = sboxState.aM ^ sboxState.ad;
        // ad is complemented after the XOR, so it ends up holding ~(aM^ad), with ad here being its
        // value from before this method.
        sboxState.ad  = ~sboxState.ad;
        sboxState.bv  = sboxState.w & sboxState.bv;
        sboxState.bv  = sboxState.bp ^ sboxState.bv;
        sboxState.aH = sboxState.w & sboxState.aH;
        sboxState.aH = sboxState.R ^ sboxState.aH;
        sboxState.aH = sboxState.E & ~sboxState.aH;
        sboxState.aH = sboxState.cF ^ sboxState.aH;
        sboxState.D  = sboxState.aH ^ sboxState.D;
        sboxState.ch  = sboxState.w & ~sboxState.ch;
        sboxState.ch  = sboxState.cy ^ sboxState.ch;
        sboxState.aw  = sboxState.w & ~sboxState.aw;
        sboxState.aw  = sboxState.ai ^ sboxState.aw;
        sboxState.aw  = sboxState.aw & sboxState.E;
        sboxState.aw  = sboxState.ch ^ sboxState.aw;
        // bi takes in aw here. All earlier reads of bi in the j and A sections used its entry
        // value.
        sboxState.bi  = sboxState.aw ^ sboxState.bi;
        sboxState.bI  = sboxState.w & sboxState.bI;
        sboxState.bI  = sboxState.bB ^ sboxState.bI;
        sboxState.bI  = sboxState.E & ~sboxState.bI;
        sboxState.bI  = sboxState.bv ^ sboxState.bI;
        sboxState.Z   = sboxState.bI ^ sboxState.Z;
        sboxState.Z   = ~sboxState.Z;
        sboxState.aY  = sboxState.aj & sboxState.aY;
        sboxState.aY  = sboxState.B ^ sboxState.aY;
        // e takes in aY. The statements after it gate ca, r, bk, bO, aV, bL, cz and cB with e, and
        // then fold the results into h, cf, V and v.
        sboxState.e   = sboxState.aY ^ sboxState.e;
        sboxState.ca  = sboxState.e & ~sboxState.ca;
        sboxState.ca  = sboxState.au ^ sboxState.ca;
        sboxState.r   = sboxState.e & sboxState.r;
        sboxState.r   = sboxState.Q ^ sboxState.r;
        sboxState.r   = sboxState.Y | sboxState.r;
        sboxState.bk  = sboxState.e & ~sboxState.bk;
        sboxState.bk  = sboxState.bQ ^ sboxState.bk;
        sboxState.bk  = sboxState.bk & ~sboxState.Y;
        sboxState.bO  = sboxState.e & ~sboxState.bO;
        sboxState.bO  = sboxState.cv ^ sboxState.bO;
        sboxState.r   = sboxState.bO ^ sboxState.r;
        sboxState.h   = sboxState.r ^ sboxState.h;
        // h is XORed with r and then complemented, so in a lane where r=0 the new h is the inverse
        // of its old bit.
        sboxState.h   = ~sboxState.h;
        sboxState.aV  = sboxState.e & ~sboxState.aV;
        sboxState.aV  = sboxState.H ^ sboxState.aV;
        sboxState.bL  = sboxState.e & sboxState.bL;
        sboxState.bL  = sboxState.cj ^ sboxState.bL;
        sboxState.bL  = sboxState.Y | sboxState.bL;
        sboxState.bL  = sboxState.ca ^ sboxState.bL;
        sboxState.cf  = sboxState.bL ^ sboxState.cf;
        sboxState.cf  = ~sboxState.cf;
        sboxState.cz  = sboxState.e & ~sboxState.cz;
        sboxState.cz  = sboxState.a ^ sboxState.cz;
        sboxState.bk  = sboxState.cz ^ sboxState.bk;
        sboxState.V   = sboxState.bk ^ sboxState.V;
        sboxState.cB  = sboxState.e & sboxState.cB;
        sboxState.cB  = sboxState.ck ^ sboxState.cB;
        sboxState.cB  = sboxState.Y | sboxState.cB;
        sboxState.cB  = sboxState.aV ^ sboxState.cB;
        sboxState.v   = sboxState.cB ^ sboxState.v;
        // cB is restarted from aj and aW for the ac path. After the e section it no longer needs
        // its earlier value, because that value was already consumed into v.
        sboxState.cB  = sboxState.aj & ~sboxState.aW;
        sboxState.cB  = sboxState.aW ^ sboxState.cB;
        sboxState.cu  = sboxState.cB ^ sboxState.cu;
        sboxState.cu  = sboxState.cu & ~sboxState.F;
        sboxState.cu  = sboxState.av ^ sboxState.cu;
        sboxState.cu  = sboxState.x & ~sboxState.cu;
        sboxState.b  = sboxState.cB ^ sboxState.b;
        sboxState.b  = sboxState.F | sboxState.b;
        sboxState.b  = sboxState.bj ^ sboxState.b;
        sboxState.cu  = sboxState.b ^ sboxState.cu;
        // ac takes in cu here. Its earlier reads, as the gate on cF and aw at the top, on cr
        // before j and on aQ before aj, all saw the entry value.
        sboxState.ac  = sboxState.cu ^ sboxState.ac;
        // The block that follows tabulates the new ac against S, E, ay, bf, s, cx and ci. These
        // products are combined into Y, cb, j, br and bz before S itself is replaced by ~ac.
        sboxState.cu  = sboxState.S ^ sboxState.ac;
        sboxState.b  = sboxState.ac | sboxState.s;
        sboxState.b  = sboxState.ag ^ sboxState.b;
        sboxState.b  = sboxState.cx | sboxState.b;
        sboxState.bj  = sboxState.ac | sboxState.E;
        sboxState.bj  = sboxState.ag ^ sboxState.bj;
        sboxState.M   = sboxState.bj ^ sboxState.M;
        sboxState.bj  = sboxState.ay & ~sboxState.ac;
        sboxState.cr  = sboxState.bj ^ sboxState.cr;
        sboxState.cr  = sboxState.ci | sboxState.cr;
        sboxState.av  = sboxState.ac | sboxState.ay;
        sboxState.av  = sboxState.E ^ sboxState.av;
        sboxState.aW  = sboxState.ag & ~sboxState.ac;
        sboxState.s  = sboxState.ac | sboxState.s;
        sboxState.s  = sboxState.S ^ sboxState.s;
        sboxState.aV  = sboxState.cx | sboxState.s;
        sboxState.cb  = sboxState.s ^ sboxState.cb;
        sboxState.cb  = sboxState.ci | sboxState.cb;
        sboxState.Y   = sboxState.bX & ~sboxState.ac;
        sboxState.Y   = sboxState.Y & ~sboxState.cx;
        sboxState.Y   = sboxState.ci | sboxState.Y;
        sboxState.ck  = sboxState.ac | sboxState.E;
        sboxState.ck  = sboxState.aS ^ sboxState.ck;
        sboxState.aS  = sboxState.ay & ~sboxState.ac;
        sboxState.aS  = sboxState.ay ^ sboxState.aS;
        sboxState.aS  = sboxState.cx | sboxState.aS;
        sboxState.bk  = sboxState.E & ~sboxState.ac;
        sboxState.aS  = sboxState.bk ^ sboxState.aS;
        sboxState.bk  = sboxState.ac | sboxState.E;
        sboxState.bk  = sboxState.E ^ sboxState.bk;
        sboxState.bk  = sboxState.bk & ~sboxState.cx;
        sboxState.bk  = sboxState.aW ^ sboxState.bk;
        sboxState.aW  = sboxState.bf & ~sboxState.ac;
        sboxState.aW  = sboxState.bf ^ sboxState.aW;
        sboxState.cz  = sboxState.cx | sboxState.aW;
        sboxState.cz  = sboxState.cu ^ sboxState.cz;
        sboxState.cu  = sboxState.S & ~sboxState.ac;
        sboxState.cu  = sboxState.E ^ sboxState.cu;
        sboxState.b  = sboxState.cu ^ sboxState.b;
        sboxState.Y   = sboxState.b ^ sboxState.Y;
        sboxState.cu  = sboxState.cx & sboxState.cu;
        sboxState.cu  = sboxState.bj ^ sboxState.cu;
        sboxState.cb  = sboxState.cu ^ sboxState.cb;
        sboxState.cb  = sboxState.cb & ~sboxState.X;
        // S is rewritten several times only after its earlier value was used in cu, b, s and aW.
        // Its final value in this call is ~ac, set a few statements down.
        sboxState.S  = sboxState.ac | sboxState.S;
        sboxState.S  = sboxState.ay ^ sboxState.S;
        sboxState.aV  = sboxState.S ^ sboxState.aV;
        sboxState.S  = sboxState.ac | sboxState.ay;
        sboxState.S  = sboxState.S & ~sboxState.cx;
        sboxState.S  = sboxState.s ^ sboxState.S;
        sboxState.S  = sboxState.ci | sboxState.S;
        sboxState.S  = sboxState.bk ^ sboxState.S;
        sboxState.cb  = sboxState.S ^ sboxState.cb;
        // cb is XORed with the aj produced by the aQ update, since aj is not reassigned until the
        // bK section, and is then complemented.
        sboxState.cb  = sboxState.cb ^ sboxState.aj;
        sboxState.cb  = ~sboxState.cb;
        sboxState.S  = ~sboxState.ac;
        sboxState.bk  = sboxState.ay & ~sboxState.ac;
        sboxState.bk  = sboxState.bX ^ sboxState.bk;
        sboxState.bX  = sboxState.cx | sboxState.bk;
        sboxState.bX  = sboxState.aW ^ sboxState.bX;
        sboxState.bX  = sboxState.bX & ~sboxState.ci;
        sboxState.bX  = sboxState.M ^ sboxState.bX;
        sboxState.bk  = sboxState.bk & ~sboxState.cx;
        sboxState.bk  = sboxState.ck ^ sboxState.bk;
        sboxState.bk  = sboxState.bk & ~sboxState.ci;
        sboxState.bk  = sboxState.cz ^ sboxState.bk;
        sboxState.cz  = sboxState.bf & ~sboxState.ac;
        sboxState.cz  = sboxState.ag ^ sboxState.cz;
        sboxState.cg  = sboxState.cz ^ sboxState.cg;
        sboxState.cg  = sboxState.ci | sboxState.cg;
        sboxState.cg  = sboxState.aS ^ sboxState.cg;
        sboxState.cg  = sboxState.X | sboxState.cg;
        sboxState.cg  = sboxState.bX ^ sboxState.cg;
        // This is the second XOR into j in one call, so the j produced by the cr update earlier in
        // the method is carried forward, not replaced.
        sboxState.j   = sboxState.cg ^ sboxState.j;
        sboxState.cx  = sboxState.cz & ~sboxState.cx;
        sboxState.cx  = sboxState.av ^ sboxState.cx;
        sboxState.cr  = sboxState.cx ^ sboxState.cr;
        sboxState.cr  = sboxState.cr & ~sboxState.X;
        sboxState.cr  = sboxState.bk ^ sboxState.cr;
        // br receives its second XOR of the call. Reads of br earlier in the method, including the
        // whole block that built bC, used the value from the cF update instead.
        sboxState.br  = sboxState.cr ^ sboxState.br;
        sboxState.ay  = sboxState.ac | sboxState.ay;
        sboxState.ay  = sboxState.bf ^ sboxState.ay;
        sboxState.bt  = sboxState.ay ^ sboxState.bt;
        sboxState.bt  = sboxState.bt & ~sboxState.ci;
        sboxState.bt  = sboxState.aV ^ sboxState.bt;
        sboxState.bt  = sboxState.X | sboxState.bt;
        sboxState.bt  = sboxState.Y ^ sboxState.bt;
        // bz is XORed with bt and then complemented, so a lane with bt=0 simply flips the bz
        // computed after the top section.
        sboxState.bz  = sboxState.bt ^ sboxState.bz;
        sboxState.bz  = ~sboxState.bz;
        sboxState.cB  = sboxState.p | sboxState.cB;
        sboxState.cB  = sboxState.cB & ~sboxState.F;
        sboxState.cB  = sboxState.aU ^ sboxState.cB;
        sboxState.n   = sboxState.cB ^ sboxState.n;
        // G takes in n. It is then used as a mask against cL, bH, bW, cd, aZ, aI, ah, ak, q, bV
        // and aX, and the results are folded into L, aL, aF, bH, P, ap, aG and aX.
        sboxState.G   = sboxState.n ^ sboxState.G;
        sboxState.cL   = sboxState.G | sboxState.cL;
        sboxState.cL   = sboxState.bT ^ sboxState.cL;
        sboxState.L   = sboxState.cL ^ sboxState.L;
        sboxState.bH  = sboxState.G & ~sboxState.bH;
        sboxState.bH  = sboxState.g ^ sboxState.bH;
        sboxState.bH  = sboxState.ci & ~sboxState.bH;
        sboxState.bW  = sboxState.G & sboxState.bW;
        sboxState.bW  = sboxState.aB ^ sboxState.bW;
        sboxState.bW  = sboxState.bW & ~sboxState.ci;
        sboxState.cd  = sboxState.G & sboxState.cd;
        sboxState.cd  = sboxState.ci | sboxState.cd;
        sboxState.aZ  = sboxState.aZ | sboxState.G;
        sboxState.aZ  = sboxState.cn ^ sboxState.aZ;
        sboxState.aL  = sboxState.aZ ^ sboxState.aL;
        sboxState.aI  = sboxState.G & ~sboxState.aI;
        sboxState.aI  = sboxState.d ^ sboxState.aI;
        sboxState.bW  = sboxState.aI ^ sboxState.bW;
        sboxState.aF  = sboxState.bW ^ sboxState.aF;
        sboxState.aF  = ~sboxState.aF;
        sboxState.bH  = sboxState.aI ^ sboxState.bH;
        // bH is XORed with the entry F, because F is not reassigned until the cp and cE statements
        // just below, and is then complemented.
        sboxState.bH  = sboxState.bH ^ sboxState.F;
        sboxState.bH  = ~sboxState.bH;
        sboxState.ah  = sboxState.G & sboxState.ah;
        sboxState.ah  = sboxState.cD ^ sboxState.ah;
        sboxState.cd  = sboxState.ah ^ sboxState.cd;
        sboxState.P  = sboxState.cd ^ sboxState.P;
        sboxState.ak   = sboxState.ak & ~sboxState.G;
        sboxState.ak   = sboxState.cH ^ sboxState.ak;
        sboxState.ap  = sboxState.ak ^ sboxState.ap;
        sboxState.q   = sboxState.G & ~sboxState.q;
        sboxState.q   = sboxState.by ^ sboxState.q;
        // ci is overwritten with q&~ci, where ci is the value from the aK update, and then takes
        // in bV before being passed to aG.
        sboxState.ci  = sboxState.q & ~sboxState.ci;
        sboxState.bV  = sboxState.G & ~sboxState.bV;
        sboxState.bV  = sboxState.aC ^ sboxState.bV;
        sboxState.ci  = sboxState.bV ^ sboxState.ci;
        sboxState.aG  = sboxState.ci ^ sboxState.aG;
        sboxState.aX   = sboxState.aX & ~sboxState.G;
        sboxState.aX   = sboxState.at ^ sboxState.aX;
        sboxState.aX   = sboxState.aX ^ sboxState.p;
        sboxState.aX   = ~sboxState.aX;
        sboxState.cp  = sboxState.aj & sboxState.cp;
        sboxState.cp  = sboxState.cE ^ sboxState.cp;
        sboxState.cE  = sboxState.cp & ~sboxState.p;
        sboxState.cE  = sboxState.bG ^ sboxState.cE;
        // F is rebuilt from cE and its own entry value, then XORed with cp. The result updates aN,
        // and aN updates bK.
        sboxState.F  = sboxState.cE & ~sboxState.F;
        sboxState.cp  = sboxState.p | sboxState.cp;
        sboxState.cp  = sboxState.U ^ sboxState.cp;
        sboxState.F  = sboxState.cp ^ sboxState.F;
        sboxState.aN  = sboxState.F ^ sboxState.aN;
        // bK takes in aN. The remaining statements tabulate bK against be, aP, bs, u, m, C, cc, ar
        // and K, and fold the results into aj, aT and l.
        sboxState.bK  = sboxState.aN ^ sboxState.bK;
        sboxState.aN  = sboxState.be & ~sboxState.bK;
        sboxState.aR  = sboxState.aR & ~sboxState.bK;
        sboxState.aR  = sboxState.u ^ sboxState.aR;
        sboxState.aR  = sboxState.aR & sboxState.bs;
        sboxState.F  = sboxState.aP & sboxState.bK;
        sboxState.cp  = sboxState.F & ~sboxState.bs;
        sboxState.cp  = sboxState.be & sboxState.cp;
        sboxState.cp  = sboxState.bC & ~sboxState.cp;
        sboxState.U   = sboxState.C & ~sboxState.bK;
        sboxState.U   = sboxState.u ^ sboxState.U;
        sboxState.p  = sboxState.bs | sboxState.bK;
        sboxState.cE  = sboxState.p & ~sboxState.be;
        sboxState.p  = sboxState.p | sboxState.be;
        sboxState.bG  = sboxState.u & ~sboxState.bK;
        sboxState.bG  = sboxState.ar ^ sboxState.bG;
        sboxState.bG  = sboxState.bs & ~sboxState.bG;
        sboxState.aj  = sboxState.m & ~sboxState.bK;
        sboxState.aj  = sboxState.u ^ sboxState.aj;
        sboxState.aj  = sboxState.bs | sboxState.aj;
        sboxState.aj  = sboxState.cc ^ sboxState.aj;
        sboxState.aj  = sboxState.e & ~sboxState.aj;
        sboxState.at  = sboxState.bK | sboxState.u;
        sboxState.at  = sboxState.cc ^ sboxState.at;
        sboxState.ci  = sboxState.at & ~sboxState.bs;
        sboxState.ci  = sboxState.U ^ sboxState.ci;
        sboxState.aR  = sboxState.at ^ sboxState.aR;
        sboxState.aj  = sboxState.aR ^ sboxState.aj;
        sboxState.aR  = sboxState.aP & ~sboxState.bK;
        sboxState.at  = sboxState.aR & ~sboxState.bs;
        sboxState.at  = sboxState.F ^ sboxState.at;
        sboxState.aN  = sboxState.at ^ sboxState.aN;
        sboxState.at  = sboxState.be & sboxState.aR;
        sboxState.U   = sboxState.aR & ~sboxState.bs;
        sboxState.cC  = sboxState.U ^ sboxState.cC;
        sboxState.cC  = sboxState.bC & sboxState.cC;
        sboxState.cC  = sboxState.cE ^ sboxState.cC;
        sboxState.cC  = sboxState.cC & ~sboxState.am;
        sboxState.aR  = sboxState.aR ^ sboxState.bs;
        sboxState.aR  = sboxState.aR ^ sboxState.be;
        sboxState.cE  = sboxState.bK | sboxState.cc;
        sboxState.cE  = sboxState.u ^ sboxState.cE;
        sboxState.U   = sboxState.bK | sboxState.u;
        sboxState.U   = sboxState.K ^ sboxState.U;
        sboxState.U   = sboxState.U & ~sboxState.bs;
        sboxState.bV  = sboxState.bK | sboxState.m;
        sboxState.bV  = sboxState.u ^ sboxState.bV;
        sboxState.bV  = sboxState.bs & ~sboxState.bV;
        sboxState.bV  = sboxState.cc ^ sboxState.bV;
        sboxState.bV  = sboxState.e & sboxState.bV;
        sboxState.aC  = sboxState.bK & ~sboxState.bs;
        sboxState.aC  = sboxState.F ^ sboxState.aC;
        sboxState.K  = sboxState.K & ~sboxState.bK;
        sboxState.K  = sboxState.bs | sboxState.K;
        sboxState.K  = sboxState.cE ^ sboxState.K;
        sboxState.bV  = sboxState.K ^ sboxState.bV;
        sboxState.cc  = sboxState.bK | sboxState.cc;
        sboxState.cc  = sboxState.m ^ sboxState.cc;
        sboxState.U   = sboxState.cc ^ sboxState.U;
        sboxState.U   = sboxState.e & sboxState.U;
        sboxState.U   = sboxState.ci ^ sboxState.U;
        // ci is reused here, after its value was passed into aG, to hold U&bu XOR aj. The result
        // is then folded into l.
        sboxState.ci  = sboxState.U & sboxState.bu;
        sboxState.ci  = sboxState.aj ^ sboxState.ci;
        sboxState.l   = sboxState.ci ^ sboxState.l;
        sboxState.U   = sboxState.bu | sboxState.U;
        sboxState.U   = sboxState.aj ^ sboxState.U;
        sboxState.aT   = sboxState.U ^ sboxState.aT;
        sboxState.bG  = sboxState.cc ^ sboxState.bG;
        sboxState.bG  = sboxState.e & ~sboxState.bG;
        sboxState.cc  = sboxState.bs | sboxState.bK;
        // The last statement leaves U holding ~bK, so after the call U and bK are complements of
        // each other in every lane.
        sboxState.U   = ~sboxState.bK;
    }
}
