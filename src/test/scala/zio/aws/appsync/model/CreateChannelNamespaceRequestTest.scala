/*
 * JUnit tests of CreateChannelNamespaceRequest that build the SDK request, wrap an SDK request,
 * run the getters that fail on an Absent field, and round-trip through asReadOnly and asEditable.
 * The full fixture sets every optional field except publishAuthModes, and the bare fixture sets
 * only the two required ones.
 */
package zio.aws.appsync.model

import org.junit.Assert._
import org.junit.Test
import software.amazon.awssdk.services.appsync.model
import software.amazon.awssdk.services.appsync.model.AuthenticationType._
import software.amazon.awssdk.services.appsync.model.HandlerBehavior
import zio.aws.appsync.model.primitives._
import zio.aws.core.AwsError
import zio.prelude.data.Optional.Absent
import zio.{Runtime, Unsafe, ZIO}
import scala.jdk.CollectionConverters._

class CreateChannelNamespaceRequestTest {
  private val direct = model.HandlerConfig.builder().behavior(HandlerBehavior.DIRECT).build()
  private val code = model.HandlerConfig.builder().behavior(HandlerBehavior.CODE).build()
  private val full = CreateChannelNamespaceRequest(
    "api",
    Namespace.wrap("chat"),
    subscribeAuthModes = List(AuthMode(API_KEY), AuthMode(AWS_IAM)),
    codeHandlers = Code.wrap("code"),
    tags = Map(TagKey.wrap("a") -> TagValue.wrap("1"), TagKey.wrap("b") -> TagValue.wrap("2")),
    handlerConfigs = HandlerConfigs(direct, code)
  )
  private val bare = CreateChannelNamespaceRequest("api", Namespace.wrap("chat"))

  /**
   * either moves an AwsError into Left, so getOrThrow throws only on a defect or interruption.
   */
  private def run[A](effect: ZIO[Any, AwsError, A]): Either[AwsError, A] =
    Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(effect.either).getOrThrow())

  @Test def buildAwsValueSetsOnlyPresentFields(): Unit = {
    val aws = full.buildAwsValue()
    assertEquals(("api", "chat", "code"), (aws.apiId, aws.name, aws.codeHandlers))
    assertEquals(List(API_KEY, AWS_IAM), aws.subscribeAuthModes.asScala.map(_.authType).toList)
    // publishAuthModes is Absent in full, so its setter is never called and the SDK reports the
    // list as unset.
    assertFalse(aws.hasPublishAuthModes)
    assertEquals(Map("a" -> "1", "b" -> "2"), aws.tags.asScala)
    assertEquals((direct, code), (aws.handlerConfigs.onPublish, aws.handlerConfigs.onSubscribe))
  }

  @Test def wrapReadsAnSdkRequest(): Unit = {
    val builder = model.CreateChannelNamespaceRequest.builder().apiId("api").name("chat")
    // copy leaves builder holding only apiId and name, so it can be built again below for a
    // request with no optional field set.
    val read = CreateChannelNamespaceRequest.wrap(
      builder.copy().publishAuthModes(AuthMode(AWS_LAMBDA).buildAwsValue()).codeHandlers("code")
        .tags(Map("a" -> "1").asJava).handlerConfigs(model.HandlerConfigs.builder().onSubscribe(code).build()).build()
    )
    assertEquals(("api", "chat", "code"), (read.apiId, read.name, read.codeHandlers.toOption.get))
    assertEquals(List(AWS_LAMBDA), read.publishAuthModes.toOption.get.map(_.authType))
    assertEquals(Map("a" -> "1"), read.tags.toOption.get)
    assertEquals(HandlerConfigs(onSubscribe = code), read.handlerConfigs.toOption.get.asEditable)
    val empty = CreateChannelNamespaceRequest.wrap(builder.build())
    import empty._
    // All five optional fields read back as Absent, because the SDK returns null or its
    // auto-construct list or map for fields that were never set.
    assertEquals(List.fill(5)(Absent), List(subscribeAuthModes, publishAuthModes, codeHandlers, tags, handlerConfigs))
  }

  @Test def gettersFailNamingAnAbsentField(): Unit = {
    val read = full.asReadOnly
    assertEquals(Right(("api", "chat")), run(read.getApiId.zip(read.getName)))
    assertEquals(Right("code"), run(read.getCodeHandlers))
    // full never sets publishAuthModes, so this getter fails and names that field.
    assertEquals(Left(AwsError("publishAuthModes")), run(read.getPublishAuthModes))
  }

  @Test def asReadOnlyAsEditableGivesBackAnEqualRequest(): Unit = {
    // Explicitly empty collections must come back as the same empty values and not as Absent, or
    // the round trip would not be equal.
    val emptied = bare.copy(subscribeAuthModes = List.empty[AuthMode], tags = Map.empty[TagKey, TagValue])
    for (request <- List(full, bare, emptied)) assertEquals(request, request.asReadOnly.asEditable)
  }
}
