package unnamed;

/**
 * One step over a shared CipherState; the rounds that implement it leave both arrays untouched.
 */
interface Permutation {

    void permute(byte[] input, byte[] output);
}
