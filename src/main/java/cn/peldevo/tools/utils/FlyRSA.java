/*
 * Encrypts a byte array with raw modular exponentiation under a caller-supplied exponent and
 * modulus. encode splits the input into chunks sized for the key. encryptBlock pads each chunk
 * with padMessage, turns it into a positive BigInteger and raises it to the exponent mod the
 * modulus. Each result is written with a 4-byte length prefix.
 */
package cn.peldevo.tools.utils;

import cn.peldevo.commons.CloseUtils;
import cn.peldevo.tools.proguard.PublicMemberKeeper;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Random;

import unnamed.ErrorReporter;

public class FlyRSA implements PublicMemberKeeper {
    /**
     * Key size in bits; blockSize is keyBits / 8, so keyBits should be a multiple of 8.
     */
    private int keyBits;

    public FlyRSA(int bits) {
        this.keyBits = bits;
    }

	private byte[] padMessage(byte[] message, int blockSize)
			throws Throwable {
		// block layout: marker byte, 4-byte length, random padding, message
		if (message.length > blockSize - 1) {
			ErrorReporter.fail("Message too large");
			return null;
		}
		byte[] block = new byte[blockSize];
		block[0] = 0x01;
		int dataLen = message.length;
		// The length is stored big-endian in bytes 1 to 4.
		block[1] = (byte) (dataLen >> 24);
		block[2] = (byte) (dataLen >> 16);
		block[3] = (byte) (dataLen >> 8);
		block[4] = (byte) dataLen;
		Random random = new SecureRandom();
		// For blockSize 128 and a 117-byte message, padEnd is 11, so bytes 5 to 10 get random
		// padding and the message fills bytes 11 to 127.
		int padEnd = blockSize - message.length;
		for (int pos = 5; pos < padEnd; ++pos) {
			// nextInt(256) - 128 ranges from -128 to 127, covering every byte value.
			block[pos] = (byte) (random.nextInt(256) - 128);
		}
		System.arraycopy(message, 0, block, padEnd, message.length);
		return block;
	}

	/**
	 * Encodes a message using crypt.
	 * 
	 * @param message
	 *            the message to encode
	 * @param exponent
	 *            the exponent
	 * @param modulus
	 *            the modulus
	 * @return the encoded message
	 */
	public byte[] encode(byte[] message, BigInteger exponent,
               BigInteger modulus) throws Throwable {

		int blockSize = keyBits/8;
		// Eleven bytes per block are reserved: five header bytes plus at least six random padding
		// bytes; a 1024-bit key gives 128-byte blocks carrying 117 message bytes. An empty message
		// skips the loop and yields an empty array.
		int chunkSize = blockSize - 11;
		DataOutputStream out = null;
		ByteArrayOutputStream outBuffer = new ByteArrayOutputStream();
		try {
			out = new DataOutputStream(outBuffer);

			int pos = 0;
			while (message.length > pos) {
				int chunk = Math.min(message.length - pos, chunkSize);
				byte[] block = encryptBlock(message, pos, chunk, exponent,
						modulus, blockSize);
				// Each output block is framed as a 4-byte big-endian length followed by the result
				// bytes.
				out.writeInt(block.length);
				out.write(block);
				pos += chunk;
			}
			return outBuffer.toByteArray();
		} finally {
			CloseUtils.close(out, outBuffer);
		}
	}

	/*
	 * Encrypts a single block.
	 */
	private byte[] encryptBlock(byte[] src, int srcPos, int srcLen,
			BigInteger exponent, BigInteger modulus, int blockSize)
			throws Throwable {
		byte[] message = src;
		// A copy is made only when the chunk is a slice of the source, not the whole array.
		if (src.length != srcLen || srcPos != 0) {
			message = new byte[srcLen];
			System.arraycopy(src, srcPos, message, 0, srcLen);
		}

		byte[] paddedMessage = padMessage(message, blockSize);

		// The leading 0x01 byte keeps the value positive and stops leading zero bytes of the
		// padded block from being lost.
		BigInteger messageInt = new BigInteger(paddedMessage);
		if (messageInt.compareTo(modulus) > 0) {
			ErrorReporter.fail("the message must be smaller than the modulue");
			return null;
		}
		messageInt = messageInt.modPow(exponent, modulus);
		// toByteArray may return fewer or more bytes than blockSize, which is why encode writes
		// each block's length.
		return messageInt.toByteArray();
	}
}
