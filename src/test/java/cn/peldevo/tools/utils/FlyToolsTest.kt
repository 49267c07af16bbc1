/*
 * Tests two utilities from the same package: FlyPools' fixed-size object pools and FlyRSA's block
 * encoding. The RSA test checks FlyRSA from the outside by decrypting each block itself, so the
 * block format is pinned down here as well as in FlyRSA.
 */
package cn.peldevo.tools.utils

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.interfaces.RSAPrivateKey
import java.security.interfaces.RSAPublicKey

class FlyToolsTest {

    /**
     * A pool of capacity 1 holds at most one free object. Releasing the same instance twice
     * throws, and releasing while full returns false and drops the object.
     */
    @Test fun poolReturnsLastReleasedAndRefusesDoublesAndOverflow() {
        // A capacity of zero is refused when the pool is built.
        assertThrows(IllegalArgumentException::class.java) { FlyPools.SimplePool<Any>(0) }
        val pool = FlyPools.SynchronizedPool<String>(1)
        assertNull(pool.acquire())
        val a = "a"
        assertTrue(pool.release(a))
        assertThrows(IllegalStateException::class.java) { pool.release(a) }
        // "b" is refused because the single slot already holds "a".
        assertFalse(pool.release("b"))
        // The same instance comes back, not a copy.
        assertSame(a, pool.acquire())
        assertNull(pool.acquire())
    }

    /**
     * Generates a fresh 1024-bit key pair for each run, so the test does not depend on stored
     * keys.
     */
    @Test fun rsaBlocksDecryptToTheMessage() {
        val kp = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        val pub = kp.public as RSAPublicKey
        val priv = kp.private as RSAPrivateKey
        // A 300-byte message that does not fit in one block, filled with a fixed repeating pattern
        // so any misplaced byte shows.
        val message = ByteArray(300) { (it % 251).toByte() }
        // The encoded stream is a sequence of records, each a 4-byte length followed by that many
        // block bytes.
        val encoded = FlyRSA(1024).encode(message, pub.publicExponent, pub.modulus)
        val input = DataInputStream(ByteArrayInputStream(encoded))
        val out = java.io.ByteArrayOutputStream()
        var blocks = 0
        // Reads records until the stream is used up.
        while (input.available() > 0) {
            val block = ByteArray(input.readInt()).also { input.readFully(it) }
            // Plain RSA decryption of one block with the private exponent.
            val plain = BigInteger(block).modPow(priv.privateExponent, priv.modulus).toByteArray()
            // block layout: 0x01, 4-byte length, padding, message at the end
            assertEquals(1, plain[0].toInt())
            // The message length in this block is read from bytes 1 to 4 as a big-endian unsigned
            // int.
            val len = ((plain[1].toInt() and 0xff) shl 24) or ((plain[2].toInt() and 0xff) shl 16) or
                ((plain[3].toInt() and 0xff) shl 8) or (plain[4].toInt() and 0xff)
            // The message part is taken from the end of the decrypted block, so the padding before
            // it is skipped.
            out.write(plain, plain.size - len, len)
            blocks++
        }
        // The test expects exactly three blocks for 300 bytes, and the blocks must join back to
        // the original message in order.
        assertEquals(3, blocks)
        assertArrayEquals(message, out.toByteArray())
    }
}
